/*
 * Shows one novel's pages in a pager. The JSON asset is chosen from the novel-name extra, and
 * reading starts at the position extra. Each page change saves the last-read position to
 * preferences and, when the volume preference is on, plays a sound on a background HandlerThread.
 * Every fifth change schedules an interstitial through a shared ad helper. That helper's listener
 * is set during setup and cleared on back and destroy. The pending ad job and the sound thread are
 * cancelled or interrupted on pause, back, destroy and just before an ad shows.
 */
package com.welleno.novels.ui.home.read

import android.media.MediaPlayer
import android.os.Bundle
import android.os.HandlerThread
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ActivityEnglishBinding
import com.welleno.novels.utils.Constants
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.ReadJsonFromFile
import com.welleno.novels.utils.UnityAdsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnglishActivity : Hilt_EnglishActivity() {

    lateinit var adapter: ReadPagerAdapter
    private var page = 0
    /**
     * Counts page selections since the last ad attempt; it is reset to 0 on reaching 5.
     */
    private var count = 0
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()

    /**
     * Holds only the most recently started sound thread; each playAudio call overwrites it.
     */
    var thread: HandlerThread? = null

    override fun layoutId(): Int {
        return R.layout.activity_english
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            initViews()
            setListeners()
        } catch (e: Exception) {
        }
    }

    private fun initViews() {
        try {
            // A null or unrecognised name falls through to the else branch and its file. If
            // getData or its data is null, an empty list is used, so the pager has no pages.
            val fileData = when (intent.getStringExtra(Constants.PreferenceKeys.novelName)) {
                "SMILES" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.sm, this)
                }
                "BY_WIT_OF_WOMEN" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.bwow, this)
                }
                "BEAUTY_AND_THE_BEAST" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.batb, this)
                }
                "THE_AFTER_HOUSE" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.tah, this)
                }
                "ALL_FOR_LOVE" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.afl, this)
                }
                "THE_HOUSE_OF_THOUSAND_CANDLES" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.thatc, this)
                }
                "A_ROOM_WITH_A_VIEW" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.arwv, this)
                }
                "A_PAIR_OF_SCHOOL_GIRLS" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.aposg, this)
                }
                "THE_APARTMENT_NEXT_DOOR" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.tand, this)
                }
                else -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.tu, this)
                }
            }?.data ?: arrayListOf()
            adapter = ReadPagerAdapter(fileData, this)
            // Defaults to 0 when the position extra is absent.
            page = intent.getIntExtra(Constants.PreferenceKeys.position, 0)
            binding.vpRead.adapter = adapter
            binding.vpRead.offscreenPageLimit = 0
            binding.vpRead.pageMargin = 40
            binding.vpRead.currentItem = page
            // Records the starting position at once, so opening the reader counts as reading even
            // without a swipe. A missing name extra makes the !! throw. The catch below then skips
            // the page listener, tabs, theme and ad listener setup.
            PrefManager.saveLastRead(
                Novels(
                    intent.getStringExtra(Constants.PreferenceKeys.novelName)!!,
                    "", "", 0, false, page
                ), sp
            )
            binding.vpRead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    if (PrefManager.loadBooleanPreferences(sp, Constants.PreferenceKeys.volume)) {
                        playAudio()
                    }
                    PrefManager.saveLastRead(
                        Novels(
                            intent.getStringExtra(Constants.PreferenceKeys.novelName)!!,
                            "", "", 0, false, position
                        ), sp
                    )
                    // Example: on the fifth selection count goes from 4 to 5, is reset to 0 and
                    // showAd runs. The sixth through ninth selections only increment it.
                    count += 1
                    if (count == 5) {
                        count = 0
                        showAd()
                    }
                    // Runs on every selection, not only when an ad is due.
                    unityAdsHelper.loadAds()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            binding.tlPager.setTabRippleColor(null)
            binding.tlPager.setupWithViewPager(binding.vpRead)
            // isDark is true only when the stored theme equals the dark constant.
            binding.isDark =
                PrefManager.loadPreferences(Constants.PreferenceKeys.themeMode, sp) ==
                        Constants.ThemeMode.dark

            // Lets the helper report a finished interstitial so the pending job is cleared.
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
        var mp: MediaPlayer? = null
        // onLooperPrepared runs on the new thread after start(), so the player is created off the
        // main thread.
        thread = object : HandlerThread("mp") {
            override fun onLooperPrepared() {
                try {
                    mp = MediaPlayer.create(this@EnglishActivity, R.raw.sound)
                    // create() has already prepared the player, so playback starts at once, and
                    // completion stops and releases the player and ends this thread's looper.
                    mp!!.start()
                    mp!!.setOnCompletionListener {
                        mp!!.stop()
                        mp!!.release()
                        quit()
                    }
                } catch (e: Exception) {
                    // mp may still be null here if creation failed. Quitting the looper lets the
                    // thread end either way.
                    mp?.stop()
                    mp?.release()
                    quit()
                }

            }
        }
        thread!!.start()
    }

    private fun setListeners() {
        binding.btnZoomIn.setOnClickListener {
            try {
                // Toggles the zoom flag that onBackPressed checks first.
                binding.zoomIn = !binding.zoomIn
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The first back press while zoomed only leaves zoom. The next one clears the ad listener,
     * cancels any pending ad and finishes. Any exception still finishes.
     */
    override fun onBackPressed() {
        try {
            if (binding.zoomIn)
                binding.zoomIn = false
            else {
                unityAdsHelper.listener = null
                job?.cancel()
                job = null
                finish()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Non-null while an ad is scheduled or showing. showAd launches only when it is null, so
     * repeated triggers do not stack.
     */
    private var job: Job? = null

    private val adListener = object : UnityAdsHelper.AddCompleteListeners {
        // Clearing the job after an ad completes lets a later fifth page schedule another one.
        override fun onInterstitialCompleted() {
            try {
                job?.cancel()
                job = null
            } catch (e: Exception) {
            }
        }
    }


    // After a short delay, shows whichever interstitial is loaded; otherwise drops the job.
    private fun showAd() {
        if (job == null) {
            job = lifecycleScope.launch(Dispatchers.Main) {
                // Cancelling the job during this 2000 ms wait, as a back press does, stops the ad
                // from showing.
                delay(2000)
                // Stops the sound thread before an ad takes the screen.
                thread?.interrupt()
                thread = null
                // isInterstitialLoaded is checked before isUnityInterstitialLoaded, so when both
                // are loaded only the first is shown. The job then stays set until
                // onInterstitialCompleted clears it.
                when {
                    unityAdsHelper.isInterstitialLoaded -> {
                        unityAdsHelper.showInterstitial(this@EnglishActivity)
                    }
                    unityAdsHelper.isUnityInterstitialLoaded -> {
                        unityAdsHelper.showUnityInterstitial(this@EnglishActivity)
                    }
                    else -> {
                        // Cancels this coroutine itself. Nulling job allows the next fifth page to
                        // try again.
                        this.cancel()
                        job = null
                    }
                }
            }
        }
    }


}
