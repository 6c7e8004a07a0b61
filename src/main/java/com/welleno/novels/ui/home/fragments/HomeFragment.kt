package com.welleno.novels.ui.home.fragments

import androidx.fragment.app.Fragment

/**
 * Named by the fragment component's injector; no screen shows it yet.
 */
class HomeFragment : Fragment()
