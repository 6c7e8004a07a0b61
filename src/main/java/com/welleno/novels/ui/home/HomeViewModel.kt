package com.welleno.novels.ui.home

import androidx.lifecycle.ViewModel

/**
 * The type of the readers' viewModel binding variable; nothing sets it yet.
 */
class HomeViewModel : ViewModel()
