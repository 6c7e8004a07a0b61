/*
 * Drives the shared UnityAdsHelper with every loaded flag cleared and no ads held, checking the
 * paths taken when nothing has loaded. It expects getUnityAdInstance to return one instance and
 * loadAddView to add a banner child on each call. It also expects the interstitial calls to show
 * nothing and showRewardedAd to call the rewarded listener at once.
 */
package com.welleno.novels.utils

import android.os.Looper
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdView
import com.welleno.novels.ui.home.NovelListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnityAdsHelperTest {
    /** With no ad ever loaded: banners are added, no interstitial shows, a reward is granted at once. */
    @Test
    fun noAdPaths() {
        val helper = UnityAdsHelper.getUnityAdInstance()
        assertSame(helper, UnityAdsHelper.getUnityAdInstance())
        // The singleton keeps state between tests, so every loaded flag and held ad is cleared
        // first.
        helper.apply {
            isInterstitialLoaded = false; isUnityInterstitialLoaded = false; isRewardedAdLoaded = false
            isUnityRewardedLoaded = false; mInterstitialAd = null; mRewardedAd = null
        }
        val activity = Robolectric.buildActivity(NovelListActivity::class.java).setup().get()
        val banner = RelativeLayout(activity)
        helper.loadAddView(banner)
        helper.loadAddView(banner)
        // Two calls on the same container give two children, so a later banner does not replace an
        // earlier one.
        assertEquals(2, banner.childCount)
        assertTrue(banner.getChildAt(1) is AdView)

        val calls = mutableListOf<String>()
        helper.listener = object : UnityAdsHelper.AddCompleteListeners {
            override fun onInterstitialCompleted() { calls += "interstitial" }
            override fun onRewardedCompleted() { calls += "reward" }
        }
        helper.loadAds()
        // Two seconds of main clock let any posted loading work run; the loaded flags must still
        // be false afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        helper.showInterstitial(activity)
        helper.showUnityInterstitial(activity)
        // No dialog and no started activity: neither interstitial call displayed anything.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(helper.isInterstitialLoaded || helper.isUnityInterstitialLoaded || helper.isRewardedAdLoaded)
        helper.showRewardedAd(activity)
        // Only the reward callback fires; the interstitial callback is never called here.
        assertEquals(listOf("reward"), calls)
    }
}
