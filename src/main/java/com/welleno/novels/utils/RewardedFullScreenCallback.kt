/*
 * Handles full-screen events for a loaded AdMob rewarded ad and reaches the shared UnityAdsHelper
 * through the load callback that created it. Dismissal clears the helper's rewarded ad and flag
 * and starts a new load; the other events only log.
 */
package com.welleno.novels.utils

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedFullScreenCallback(private val rewardedLoadCallback: RewardedLoadCallback) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        try {
            Log.d("ADMOB", "Ad dismissed fullscreen content.")
            // The reward itself is reported by the show lambda in showRewardedAd, not here.
            rewardedLoadCallback.helper.mRewardedAd = null
            rewardedLoadCallback.helper.isRewardedAdLoaded = false
            rewardedLoadCallback.helper.loadRewardedAdmob()
        } catch (e: Exception) {
        }

    }

    override fun onAdImpression() {
        Log.d("ADMOB", "Ad recorded an impression.")
    }


    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        Log.d("ADMOB", "AdOnAdFailedToShowFullScreenContent")

    }

    override fun onAdShowedFullScreenContent() {
        Log.d("ADMOB", "Ad showed fullscreen content.")
    }

}
