/*
 * Shows one novel as swipeable pages, loading the page list from a JSON file chosen by the novel
 * name in the launching intent and opening at the position passed with it. Every page selection
 * stores that position as the last-read entry in preferences, may play a short sound on its own
 * looper thread, and counts toward an interstitial ad every fifth selection. The job field links
 * showAd, the back press and the shared ad helper's completion listener: while it is non-null no
 * new ad is scheduled. The thread field is interrupted and dropped on pause, on destroy and just
 * before an ad is shown.
 */
package com.welleno.novels.ui.home.read

import android.media.MediaPlayer
import android.os.Bundle
import android.os.HandlerThread
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ActivityHeartBinding
import com.welleno.novels.utils.Constants
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.ReadJsonFromFile
import com.welleno.novels.utils.UnityAdsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HeartActivity : Hilt_HeartActivity() {

    /**
     * Page selections since the last ad attempt; it goes back to 0 when it reaches 5.
     */
    private var count = 0
    lateinit var adapter: ReadPagerAdapter
    /**
     * Pending or shown ad; showAd does nothing while this is non-null.
     */
    private var job: Job? = null
    /**
     * Each playAudio call overwrites this, so only the most recent sound thread is reachable from
     * the lifecycle methods.
     */
    var thread: HandlerThread? = null
    /**
     * Shared helper instance; its listener is pointed at adListener in initViews and cleared on
     * back or in onDestroy.
     */
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()
    private var page = 0

    override fun layoutId(): Int {
        return R.layout.activity_heart
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {

            initViews()
            setListeners()
        } catch (i: Exception) { }
    }

    /**
     * Requests each interstitial type that is not loaded yet, so that one is likely ready by the
     * fifth page change.
     */
    private fun loadAds() {
        try {
            if (!unityAdsHelper.isInterstitialLoaded) {
                unityAdsHelper.loadAdmob()
            }
            if (!unityAdsHelper.isUnityInterstitialLoaded) {
                unityAdsHelper.initializeUnityAds()
            }

        } catch (e: Exception) { }

    }

    private fun initViews() {
        try {


            // Unknown or missing novel names fall back to the default file
            val mData =
                when (intent.getStringExtra(Constants.PreferenceKeys.novelName) ?: "") {
                    "SMILES" -> ReadJsonFromFile.getData(Constants.JsonFileName.sm, this)?.data
                    "BY_WIT_OF_WOMEN" -> ReadJsonFromFile.getData(Constants.JsonFileName.bwow, this)?.data
                    "BEAUTY_AND_THE_BEAST" -> ReadJsonFromFile.getData(Constants.JsonFileName.batb, this)?.data
                    "THE_AFTER_HOUSE" -> ReadJsonFromFile.getData(Constants.JsonFileName.tah, this)?.data
                    "ALL_FOR_LOVE" -> ReadJsonFromFile.getData(Constants.JsonFileName.afl, this)?.data
                    "THE_HOUSE_OF_THOUSAND_CANDLES" -> ReadJsonFromFile.getData(Constants.JsonFileName.thatc, this)?.data
                    "A_ROOM_WITH_A_VIEW" -> ReadJsonFromFile.getData(Constants.JsonFileName.arwv, this)?.data
                    "A_PAIR_OF_SCHOOL_GIRLS" -> ReadJsonFromFile.getData(Constants.JsonFileName.aposg, this)?.data
                    "THE_APARTMENT_NEXT_DOOR" -> ReadJsonFromFile.getData(Constants.JsonFileName.tand, this)?.data


                    else -> ReadJsonFromFile.getData(Constants.JsonFileName.tu, this)?.data
                } ?: ArrayList()

            adapter = ReadPagerAdapter(mData, this)

            // Falls back to the first page when the intent carries no position.
            page = intent.getIntExtra(Constants.PreferenceKeys.position, 0)

            binding.vpRead.adapter = adapter
            // ViewPager raises any limit below 1 to 1, so neighbouring pages are still kept.
            binding.vpRead.offscreenPageLimit = 0
            binding.vpRead.pageMargin = 40
            // Set after the adapter so the requested page exists.
            binding.vpRead.currentItem = page
            // Saved at once so the last-read entry holds the opening page even if the reader never
            // swipes; the name is force-unwrapped here, whereas the file choice above falls back
            // to an empty string.
            PrefManager.saveLastRead(
                Novels(
                    intent.getStringExtra(Constants.PreferenceKeys.novelName)!!,
                    "",
                    "",
                    0,
                    false,
                    page
                ), sp
            )

            binding.vpRead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The sound plays only when the stored volume flag is true.
                    if (PrefManager.loadBooleanPreferences(sp, Constants.PreferenceKeys.volume)) {
                        playAudio()
                    }

                    PrefManager.saveLastRead(
                        Novels(
                            intent.getStringExtra(Constants.PreferenceKeys.novelName)!!,
                            "",
                            "",
                            0,
                            false,
                            position
                        ), sp
                    )
                    // Show an interstitial on every fifth page change
                    count += 1
                    // Selections 1 to 4 only load ads; the fifth resets the count and calls
                    // showAd, and the tenth does it again.
                    if (count == 5) {
                        count = 0
                        showAd()
                    }
                    loadAds()


                }
            })
            binding.tlPager.tabRippleColor = null
            // Tabs are generated from the pager's adapter and follow its current page.
            binding.tlPager.setupWithViewPager(binding.vpRead)
            // Dark styling applies only when the stored theme equals the dark constant.
            binding.isDark = PrefManager.loadPreferences(
                Constants.PreferenceKeys.themeMode,
                sp
            ) == Constants.ThemeMode.dark
            // Lets a finished interstitial clear job so that later ads can be scheduled.
            unityAdsHelper.listener = adListener
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()

        thread?.interrupt()
        thread = null
    }

    override fun onDestroy() {
        super.onDestroy()
        thread?.interrupt()
        thread = null
        // Detached here too, so the shared helper keeps no closed reader when back was not used.
        if (unityAdsHelper.listener == adListener) unityAdsHelper.listener = null
    }


    private fun playAudio() {
        // A fresh looper thread per call; the player is created and started on it once its looper
        // is ready.
        thread = object : HandlerThread("mp") {
            override fun onLooperPrepared() {
                var mp: MediaPlayer? = null
                try {
                    mp = MediaPlayer.create(this@HeartActivity, R.raw.sound)
                    // create() has already prepared the player, so it starts at once.
                    mp!!.start()
                    // The player releases itself once the sound finishes, so nothing else has to
                    // stop it, and the thread's looper ends with it.
                    mp.setOnCompletionListener { mp ->
                        mp.stop()
                        mp.release()
                        // Ending the looper lets the thread finish after playback.
                        quit()
                    }
                } catch (e: Exception) {
                    mp?.stop()
                    mp?.release()
                    // On failure the looper is also ended so the thread does not stay alive.
                    quit()
                }
            }
        }

        thread?.start()
    }

    private fun setListeners() {
        binding.btnZoomIn.setOnClickListener {
            try {
                // The layout reacts to this bound flag, and the back press clears it first.
                binding.zoomIn = !binding.zoomIn
            } catch (e: Exception) {
            }
        }
    }

    override fun onBackPressed() {
        try {
            // When zoomed in, back only zooms out and leaves the activity open.
            if (binding.zoomIn) {
                binding.zoomIn = false
            } else {
                // The listener is detached and any pending ad cancelled before leaving, so no ad
                // is shown for a closed screen.
                unityAdsHelper.listener = null
                job?.cancel()
                job = null
                finish()
            }
        } catch (e: Exception) {
            // The activity is closed even if the cleanup above throws.
            finish()
        }
    }

    private fun showAd() {
        // A new ad is scheduled only while no job is pending. The job is cleared by adListener on
        // completion, by the back press or when no ad was loaded, so repeated calls before then
        // are ignored.
        if (job == null) {

            // Wait briefly, then show whichever interstitial is ready
            job = lifecycleScope.launch(Dispatchers.Main) {
                // Cancelling the job during this wait, by back press or listener, stops the ad
                // from showing.
                delay(2000)
                thread?.interrupt()
                thread = null
                // The interstitial loaded by loadAdmob is tried before the Unity one.
                if (unityAdsHelper.isInterstitialLoaded) {
                    unityAdsHelper.showInterstitial(this@HeartActivity)
                } else if (unityAdsHelper.isUnityInterstitialLoaded) {

                    unityAdsHelper.showUnityInterstitial(this@HeartActivity)

                } else {
                    // With no ad loaded, the job is cleared so the next fifth selection can try
                    // again.
                    job = null
                }
            }
        }
    }

    /**
     * After an ad is shown, job stays set until this callback clears it, so no second ad is queued
     * in between.
     */
    private val adListener = object : UnityAdsHelper.AddCompleteListeners {
        override fun onInterstitialCompleted() {

            try {
                job?.cancel()
                job = null
            } catch (e: Exception) {
            }

        }
    }
}
