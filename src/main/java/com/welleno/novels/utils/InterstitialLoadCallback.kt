/*
 * Receives the result of an AdMob interstitial load started by UnityAdsHelper.loadAdmob and writes
 * it into that shared helper. On success it stores the ad, sets the loaded flag and attaches a
 * full-screen callback. On dismissal that callback clears both, tells the helper's listener the
 * interstitial ended and starts the next load, so at most one AdMob interstitial is held at a
 * time.
 */
package com.welleno.novels.utils

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val helper: UnityAdsHelper) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("ADMOB_ON_LOAD", "interstitialAd response info: " + interstitialAd.responseInfo)
        helper.mInterstitialAd = interstitialAd
        helper.isInterstitialLoaded = true
        // The callback is attached as soon as the ad arrives, before any show, so dismissal from
        // this ad reaches the helper.
        helper.mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d("ADMOB", "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                try {
                    Log.d("ADMOB", "Ad dismissed fullscreen content.")
                    // Clearing before notifying means showInterstitial falls back to Unity until
                    // the reload below succeeds.
                    helper.mInterstitialAd = null
                    helper.isInterstitialLoaded = false
                    helper.listener?.onInterstitialCompleted()
                    helper.loadAdmob()
                } catch (_: Exception) {
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("ADMOB", "AdOnAdFailedToShowFullScreenContent")
            }


            override fun onAdImpression() {
                Log.d("ADMOB", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("ADMOB", "Ad showed fullscreen content.")
            }
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("ADMOB_ERROR", adError.toString())
        // Only the reference is cleared; showInterstitial needs both a non-null ad and the flag,
        // so a null ad alone makes it skip AdMob.
        helper.mInterstitialAd = null
    }
}
