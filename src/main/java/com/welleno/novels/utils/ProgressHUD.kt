package com.welleno.novels.utils

import javax.inject.Inject

/**
 * Injected into every screen; no screen shows a progress indicator yet.
 */
class ProgressHUD @Inject constructor()
