/*
 * Shows a novel's pages in a swipeable pager. It picks the JSON content file from the novel name
 * in the intent and opens at the page passed with it. Each page selection records the novel and
 * page as last read, may play a short sound on its own HandlerThread, and counts toward an
 * interstitial scheduled two seconds after every fifth change. The ad job, the sound thread and
 * the helper's listener are shared state: the listener clears the job, while pause, destroy and
 * the ad job drop the thread. Back first leaves zoom mode, then detaches the listener and
 * finishes.
 */
package com.welleno.novels.ui.home.read

import android.media.MediaPlayer
import android.os.Bundle
import android.os.HandlerThread
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.utils.Constants.JsonFileName
import com.welleno.novels.utils.Constants.PreferenceKeys
import com.welleno.novels.utils.Constants.ThemeMode
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.ReadJsonFromFile
import com.welleno.novels.utils.UnityAdsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReadActivity : Hilt_ReadActivity() {

    /**
     * Holds only the latest sound thread. A new selection replaces the reference without
     * interrupting the earlier thread, which quits itself when its clip ends.
     */
    var thread: HandlerThread? = null
    /**
     * Counts page changes since the last scheduled ad. It runs from 0 to 4 and resets to 0 on the
     * fifth change.
     */
    private var count = 0
    /**
     * Starting page from the intent. Later positions come from the listener's argument, not this
     * field.
     */
    private var page = 0
    /**
     * Delayed ad coroutine. While it is non-null, showAd schedules nothing new.
     */
    private var job: Job? = null
    lateinit var adapter: ReadPagerAdapter
    /**
     * Its listener is set to adListener at the end of initViews, so completed interstitials reach
     * this activity.
     */
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()

    private val adListener = object : UnityAdsHelper.AddCompleteListeners {
        override fun onInterstitialCompleted() {
            try {
                job?.cancel()
                job = null
            } catch (e: Exception) {
            }
        }
    }

    override fun layoutId() = R.layout.activity_read

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            initViews()
            setListeners()
        } catch (e: Exception) {
        }
    }

    /**
     * Reloads only the network whose interstitial is not already loaded. It runs after every page
     * change, so an ad can be ready by the next fifth selection.
     */
    private fun loadAds() {
        try {
            if (!unityAdsHelper.isInterstitialLoaded)
                unityAdsHelper.loadAdmob()
            if (!unityAdsHelper.isUnityInterstitialLoaded)
                unityAdsHelper.initializeUnityAds()
        } catch (e: Exception) {
        }
    }

    private fun initViews() {
        try {
            // A missing or unknown novel name falls to the else file. A null result from getData
            // becomes an empty list, so the pager shows no pages.
            val list: ArrayList<String> = when (intent.getStringExtra(PreferenceKeys.novelName)) {
                "SMILES" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.sm, context = this
                    )?.data ?: arrayListOf()
                }
                "BY_WIT_OF_WOMEN" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.bwow, context = this
                    )?.data ?: arrayListOf()
                }
                "BEAUTY_AND_THE_BEAST" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.batb, context = this
                    )?.data ?: arrayListOf()
                }
                "THE_AFTER_HOUSE" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.tah, context = this
                    )?.data ?: arrayListOf()
                }
                "ALL_FOR_LOVE" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.afl, context = this
                    )?.data ?: arrayListOf()
                }
                "THE_HOUSE_OF_THOUSAND_CANDLES" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.thatc, context = this
                    )?.data ?: arrayListOf()
                }
                "A_ROOM_WITH_A_VIEW" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.arwv, context = this
                    )?.data ?: arrayListOf()
                }
                "A_PAIR_OF_SCHOOL_GIRLS" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.aposg, context = this
                    )?.data ?: arrayListOf()
                }
                "THE_APARTMENT_NEXT_DOOR" -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.tand, context = this
                    )?.data ?: arrayListOf()
                }
                else -> {
                    ReadJsonFromFile.getData(
                        fileName = JsonFileName.tu, context = this
                    )?.data ?: arrayListOf()
                }
            }
            adapter = ReadPagerAdapter(list, this)
            // Page index to open, defaulting to 0 when the extra is absent.
            page = intent.getIntExtra(PreferenceKeys.position, 0)
            binding.vpRead.adapter = adapter
            // ViewPager raises values below 1 to 1, so neighbouring pages are still kept.
            binding.vpRead.offscreenPageLimit = 0
            binding.vpRead.pageMargin = 40
            binding.vpRead.currentItem = page
            // The opening page counts as last read even without a swipe. If the novel name extra
            // is null, the !! throws and the catch skips the rest of the setup, including the
            // listener, tabs, theme and ad listener.
            PrefManager.saveLastRead(
                Novels(intent.getStringExtra(PreferenceKeys.novelName)!!, "", "", 0, false, page),
                sp
            )
            // Added after currentItem is set, so the initial jump fires no sound, save or count.
            binding.vpRead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Sound plays only while the stored volume preference is true.
                    if (PrefManager.loadBooleanPreferences(sp, PreferenceKeys.volume))
                        playAudio()
                    PrefManager.saveLastRead(
                        Novels(
                            intent.getStringExtra(PreferenceKeys.novelName)!!, "", "", 0, false, position
                        ), sp
                    )
                    // An interstitial is shown after every fifth page change
                    count++
                    if (count == 5) {
                        count = 0
                        showAd()
                    }
                    loadAds()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            binding.tlPager.tabRippleColor = null
            binding.tlPager.setupWithViewPager(binding.vpRead)
            // Dark only when the stored theme mode equals ThemeMode.dark. Any other or missing
            // value gives light.
            binding.isDark = PrefManager.loadPreferences(
                PreferenceKeys.themeMode, sp
            ) == ThemeMode.dark
            // Assigned last, so any exception earlier in the setup leaves the helper without this
            // listener.
            unityAdsHelper.listener = adListener
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the reference so the next selection starts a fresh thread. The player itself is
        // released only by its completion listener or the catch.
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
        // Each call builds a new thread. onLooperPrepared runs on it once its looper exists.
        thread = object : HandlerThread("mp") {
            override fun onLooperPrepared() {
                var mp: MediaPlayer? = null
                try {
                    mp = MediaPlayer.create(this@ReadActivity, R.raw.sound)
                    // create() has already prepared the player, so it starts at once.
                    mp?.start()
                    // Each player releases itself when the clip ends. The catch below releases it
                    // when setup fails. Either way the thread's looper ends with it.
                    mp?.setOnCompletionListener {
                        it.stop()
                        it.release()
                        quit()
                    }
                } catch (e: Exception) {
                    // create returns null when it fails, so mp may be null here, and the
                    // null-aware calls then skip to quit.
                    mp?.stop()
                    mp?.release()
                    quit()
                }
            }
        }
        thread?.start()
    }

    private fun setListeners() {
        binding.btnZoomIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    // Toggles zoom. A later back press turns it off before the activity can
                    // finish.
                    binding.zoomIn = !binding.zoomIn
                } catch (e: Exception) {
                }
            }
        })
    }

    override fun onBackPressed() {
        try {
            // While zoomed, back only leaves zoom. A second press finishes.
            if (binding.zoomIn)
                binding.zoomIn = false
            else {
                // Detaching and cancelling before finish keeps the two-second ad from showing
                // after the reader closes.
                unityAdsHelper.listener = null
                job?.cancel()
                job = null
                finish()
            }
        } catch (e: Exception) {
            // Any failure above still closes the reader.
            finish()
        }
    }

    private fun showAd() {
        // At most one ad job is pending. It is cleared by the completion listener, on back or when
        // no ad was loaded, which allows the next fifth page to schedule again.
        if (job == null)
            job = lifecycleScope.launch(Dispatchers.Main) {
                // For example, a fifth selection at time t shows the ad at about t plus two
                // seconds, unless back cancels the job first.
                delay(2000)
                // Drops the sound thread before the interstitial takes the screen.
                thread?.interrupt()
                thread = null
                // The AdMob interstitial is preferred and Unity is only the fallback. With neither
                // loaded, the job is cleared instead of waiting for a completion.
                if (unityAdsHelper.isInterstitialLoaded) {
                    unityAdsHelper.showInterstitial(this@ReadActivity)
                } else if (unityAdsHelper.isUnityInterstitialLoaded) {
                    unityAdsHelper.showUnityInterstitial(this@ReadActivity)
                } else {
                    job = null
                }
            }
    }
}
