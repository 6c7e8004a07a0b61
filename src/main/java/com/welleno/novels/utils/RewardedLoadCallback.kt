/*
 * Receives the result of an AdMob rewarded load from UnityAdsHelper.loadRewardedAdmob. On success
 * it stores the ad and flag in the helper and attaches a RewardedFullScreenCallback, which reads
 * the helper back through this object's public property.
 */
package com.welleno.novels.utils

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedLoadCallback(val helper: UnityAdsHelper) : RewardedAdLoadCallback() {
    override fun onAdLoaded(rewardedAd: RewardedAd) {
        Log.d("ADMOB_ON_LOAD", "Ad was loaded.")
        helper.isRewardedAdLoaded = true
        helper.mRewardedAd = rewardedAd


        helper.mRewardedAd?.fullScreenContentCallback = RewardedFullScreenCallback(this)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("ADMOB_ERROR", adError.toString())
        helper.mRewardedAd = null
    }
}
