/*
 * Keeps one shared set of AdMob and Unity Ads interstitial, rewarded and banner ads, and reports
 * the end of each ad flow through a single optional listener. loadAds requests whatever is not yet
 * loaded. Unity loading starts only after initialization completes, while AdMob results arrive
 * through the callback classes, which write this object's public fields. The show methods prefer
 * AdMob when both its ad and flag are set and fall back to Unity otherwise. After a dismissal or
 * show failure a new load is requested.
 */
package com.welleno.novels.utils

import android.app.Activity
import android.util.Log
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.welleno.novels.application.MyApplication
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class UnityAdsHelper() : IUnityAdsInitializationListener {
    /**
     * Each name is used both to load and to show its placement, so the load and show calls must
     * agree.
     */
    private val unitInterstitialId: String = "Interstitial_Android"
    private val unitRewardedId: String = "Rewarded_Android"
    /**
     * Set by the Unity load listeners and read by loadAds and the show methods.
     */
    var isUnityInterstitialLoaded = false
    var isUnityRewardedLoaded = false
    /**
     * Written by the AdMob callback classes; the show paths require both the reference and its
     * flag.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Rebuilt on every loadAdmob call before it is passed to the load.
     */
    private lateinit var adRequest: AdRequest
    var isInterstitialLoaded = false
    var isRewardedAdLoaded = false

    var mRewardedAd: RewardedAd? = null
    /**
     * The single receiver of completion events; while it is null, events are dropped, and a new
     * assignment replaces the old receiver.
     */
    var listener: AddCompleteListeners? = null

    /** Loads every ad that isn't loaded yet, if there is a connection. */
    fun loadAds() {
        try {
            // Every check reads a flag, so repeated calls only request missing ads; the Unity
            // branch re-runs initialization, whose completion reloads both Unity placements.
            if (Validation.checkInternet(MyApplication.application)) {
                if (!isUnityInterstitialLoaded) initializeUnityAds()
                if (!isInterstitialLoaded) loadAdmob()
                if (!isRewardedAdLoaded) loadRewardedAdmob()
            }
        } catch (_: Exception) {
        }
    }


    /**
     * All three methods have empty default bodies, so an implementer overrides only the events it
     * needs.
     */
    interface AddCompleteListeners {
        fun onInterstitialCompleted() {

        }

        fun onRewardedCompleted() {

        }

        fun onLoadedBanner(shouldShow: Boolean) {
        }
    }

    /**
     * Passing this object as the listener leads to onInitializationComplete or
     * onInitializationFailed; the false argument is the SDK's test-mode setting.
     */
    fun initializeUnityAds() {
        try {
            if (Validation.checkInternet(MyApplication.application)) {
                UnityAds.initialize(
                    MyApplication.application.applicationContext,
                    "YOUR_UNITY_GAME_ID",
                    false,
                    this
                )
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Completion only starts loading both Unity placements.
     */
    override fun onInitializationComplete() {
        loadUnityAds()
    }

    /**
     * Used for the first interstitial load and for the reload after a show failure; a failed load
     * still calls onInterstitialCompleted so a waiting caller can continue.
     */
    private val loadListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            isUnityInterstitialLoaded = true
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            listener?.onInterstitialCompleted()
            Log.e(
                "UnityAdsInterstitial",
                "Unity Ads failed to load ad for $placementId with error: [$error] $message"
            )
        }
    }
    /**
     * The rewarded counterpart only logs on failure, so a failed rewarded load sends no listener
     * event.
     */
    private val loadRewardedListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            isUnityRewardedLoaded = true
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            Log.e(
                "UnityAdsInterstitial",
                "Unity Ads failed to load ad for $placementId with error: [$error] $message"
            )
        }
    }

    /**
     * The outcome arrives through unityInterstitialListener; an exception from the call is
     * swallowed with no listener event.
     */
    fun showUnityInterstitial(context: Activity) {
        try {
            UnityAds.show(
                context,
                unitInterstitialId,
                UnityAdsShowOptions(),
                unityInterstitialListener
            )
        } catch (_: Exception) {
        }
    }

    private fun showUnityRewarded(context: Activity) {
        try {
            UnityAds.show(context, unitRewardedId, UnityAdsShowOptions(), unityRewardedListener)
        } catch (_: Exception) {
        }
    }


    /**
     * A show that ends, whether complete or failed, calls onInterstitialCompleted; only the
     * failure path requests a new load here.
     */
    private val unityInterstitialListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            try {
                listener?.onInterstitialCompleted()
                Log.e(
                    "UnityAdsInterstitial",
                    "Unity Ads failed to show ad for $placementId with error: [$error] $message"
                )
                UnityAds.load(unitInterstitialId, loadListener)
            } catch (_: Exception) {
            }
        }

        override fun onUnityAdsShowStart(placementId: String) {
            Log.v("UnityAdsInterstitial", "onUnityAdsShowStart: $placementId")
        }

        override fun onUnityAdsShowClick(placementId: String) {
            Log.v("UnityAdsInterstitial", "onUnityAdsShowClick: $placementId")
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            // The completion state is not checked, so a skipped ad is reported the same way as a
            // finished one.
            listener?.onInterstitialCompleted()
            Log.v("UnityAdsInterstitial", "onUnityAdsShowComplete: $placementId")
        }
    }
    /**
     * Mirrors the interstitial listener but reports onRewardedCompleted, again without checking
     * the completion state.
     */
    private val unityRewardedListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            try {
                listener?.onRewardedCompleted()
                Log.e(
                    "UnityAdsInterstitial",
                    "Unity Ads failed to show ad for $placementId with error: [$error] $message"
                )
                UnityAds.load(unitRewardedId, loadRewardedListener)
            } catch (_: Exception) {
            }
        }

        override fun onUnityAdsShowStart(placementId: String) {
            Log.v("UnityAdsInterstitial", "onUnityAdsShowStart: $placementId")
        }

        override fun onUnityAdsShowClick(placementId: String) {
            Log.v("UnityAdsInterstitial", "onUnityAdsShowClick: $placementId")
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            listener?.onRewardedCompleted()
            Log.v("UnityAdsInterstitial", "onUnityAdsShowComplete: $placementId")
        }
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError,
        message: String
    ) {
        try {
            // A failed initialization is reported as a finished interstitial so a caller waiting
            // on one can proceed.
            listener?.onInterstitialCompleted()
            Log.e("UnityAdsInterstitial", "Unity Ads initialization failed with error: [$error] $message")
        } catch (_ : Exception) {
        }
    }


    private fun loadUnityAds() {
        try {
            // Clearing the flag first makes showInterstitial skip Unity until loadListener reports
            // the new load.
            isUnityInterstitialLoaded = false
            UnityAds.load(unitInterstitialId, loadListener)
            UnityAds.load(unitRewardedId, loadRewardedListener)
        } catch (_: Exception) {
        }
    }


    /**
     * Builds a fresh banner on each call and appends it to the container, so two calls add two
     * banners; no listener event is sent.
     */
    fun loadAddView(container: RelativeLayout) {
        try {
            val adView = AdView(container.context)
            val request = AdRequest.Builder().build()
            adView.adSize = AdSize.BANNER
            adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
            adView.loadAd(request)
            container.addView(adView)

        } catch (_: Exception) {
        }
    }

    /**
     * Each call binds a new InterstitialLoadCallback to this helper, and its result lands in
     * mInterstitialAd and isInterstitialLoaded.
     */
    fun loadAdmob() {
        try {
            adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                MyApplication.application,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                InterstitialLoadCallback(this)
            )
        } catch (_: Exception) {
        }
    }

    /**
     * The result arrives through a new RewardedLoadCallback, which fills mRewardedAd and
     * isRewardedAdLoaded.
     */
    fun loadRewardedAdmob() {
        try {
            RewardedAd.load(
                MyApplication.application,
                "YOUR_REWARDED_AD_UNIT_ID",
                AdRequest.Builder().build(),  RewardedLoadCallback(this)
            )

        } catch (_: Exception) {
        }
    }

    /** Shows the AdMob interstitial if loaded, otherwise the Unity one if loaded. */
    fun showInterstitial(context: Activity) {
        try {
            // If neither ad is loaded, nothing is shown and no listener event fires, unlike
            // showRewardedAd.
            if (mInterstitialAd != null && isInterstitialLoaded) {
                if (mInterstitialAd != null) mInterstitialAd?.show(context)
            } else if (isUnityInterstitialLoaded) {
                showUnityInterstitial(context)
            }
        } catch (_: Exception) {
        }
    }

    fun showRewardedAd(context: Activity) {
        try {
            if (mRewardedAd != null && isRewardedAdLoaded) {
                if (mRewardedAd != null) {
                    // The lambda runs when AdMob grants the reward and is the only place the AdMob
                    // path reports onRewardedCompleted; dismissal is handled by
                    // RewardedFullScreenCallback.
                    mRewardedAd?.show(context) {
                        Log.d("ADMOB", "ON_REWARD")
                        listener?.onRewardedCompleted()
                    }
                }
            } else if (isUnityRewardedLoaded) {
                showUnityRewarded(context)
            } else {
                // No rewarded ad available: grant the reward anyway and retry loading
                listener?.onRewardedCompleted()
                loadRewardedAdmob()
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        private var instance: UnityAdsHelper? = null
        /**
         * Creates the helper on the first call and returns that same object afterwards, so state
         * written by the callbacks is visible to every caller of this accessor.
         */
        fun getUnityAdInstance(): UnityAdsHelper {
            return if (instance == null) {
                instance = UnityAdsHelper()
                instance!!
            } else {
                instance!!
            }
        }
    }
}
