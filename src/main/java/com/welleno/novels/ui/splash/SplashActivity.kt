/*
 * Splash screen that waits four seconds on the main thread through lifecycleScope and then
 * navigates to HomeActivity. It also fetches the shared UnityAdsHelper instance at startup without
 * keeping it.
 */
package com.welleno.novels.ui.splash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.ui.home.HomeActivity
import com.welleno.novels.utils.navigateActivity
import com.welleno.novels.utils.UnityAdsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        UnityAdsHelper.getUnityAdInstance()
    }

    private fun initViews() {
        // Tied to lifecycleScope, so the delayed navigation is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(4000)
            navigateActivity(HomeActivity::class.java, this@SplashActivity, true)
        }
    }
}
