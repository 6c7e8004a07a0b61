/*
 * Shows one novel as swipeable pages, loading the page list from a JSON file chosen by the novel
 * name in the intent, and saves the reading position. onCreate builds the pager and the zoom
 * toggle. Each page selection may then play a short sound on a background HandlerThread, saves the
 * new position, and counts toward an interstitial request on every fifth selection. The sound
 * thread and the pending ad job are shared state: the ad coroutine interrupts the thread before
 * showing an ad, and onPause, onDestroy and back press clear them. The shared ad helper gets this
 * screen's listener, which clears the job once an interstitial completes.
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
import com.welleno.novels.urdu.offline.databinding.ActivityNovelBinding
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
class NovelActivity : Hilt_NovelActivity() {

    /**
     * Only the most recently started sound thread is held here; onPause, onDestroy and the ad
     * coroutine interrupt it and drop the reference.
     */
    var thread: HandlerThread? = null

    /**
     * Start page taken from the intent; used once for the initial pager item and the first saved
     * position.
     */
    private var page: Int = 0

    /**
     * Page selections since the last ad request, cycling 0 to 4 and reset when it reaches 5.
     */
    private var count = 0


    override fun layoutId(): Int = R.layout.activity_novel

    lateinit var adapter: ReadPagerAdapter

    /**
     * The helper comes from a shared instance, so assigning its listener affects every user of it,
     * not just this screen.
     */
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()
    /**
     * The delayed ad coroutine; null means no ad is scheduled, which is what showAd checks before
     * launching another.
     */
    private var job: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            initViews()
            setListeners()
        } catch (e: Exception) {
        }
    }

    /**
     * When an interstitial completes, clearing the job lets the next fifth selection schedule a
     * new ad.
     */
    private val adListener = object : UnityAdsHelper.AddCompleteListeners {
        override fun onLoadedBanner(loaded: Boolean) {
            super.onLoadedBanner(loaded)
        }

        override fun onInterstitialCompleted() {
            try {
                job?.cancel()
                job = null
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs after every page selection and asks each ad network to load only if its interstitial is
     * not already loaded, so an ad is likely ready by the fifth selection.
     */
    private fun loadAds() {
        try {
            if (!unityAdsHelper.isInterstitialLoaded) {
                unityAdsHelper.loadAdmob()
            }
            if (!unityAdsHelper.isUnityInterstitialLoaded) {
                unityAdsHelper.initializeUnityAds()
            }
        } catch (e: Exception) {
        }
    }

    private fun initViews() {
        try {
            // Unknown or missing novel names fall back to the default file; missing data yields an empty list
            val data = when (intent.getStringExtra(Constants.PreferenceKeys.novelName)) {
                "SMILES" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.sm, this)?.data ?: ArrayList()
                }

                "BY_WIT_OF_WOMEN" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.bwow, this)?.data ?: ArrayList()
                }

                "BEAUTY_AND_THE_BEAST" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.batb, this)?.data ?: ArrayList()
                }

                "THE_AFTER_HOUSE" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.tah, this)?.data ?: ArrayList()
                }

                "ALL_FOR_LOVE" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.afl, this)?.data ?: ArrayList()
                }

                "THE_HOUSE_OF_THOUSAND_CANDLES" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.thatc, this)?.data ?: ArrayList()
                }

                "A_ROOM_WITH_A_VIEW" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.arwv, this)?.data ?: ArrayList()
                }

                "A_PAIR_OF_SCHOOL_GIRLS" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.aposg, this)?.data ?: ArrayList()
                }

                "THE_APARTMENT_NEXT_DOOR" -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.tand, this)?.data ?: ArrayList()
                }

                else -> {
                    ReadJsonFromFile.getData(Constants.JsonFileName.tu, this)?.data ?: ArrayList()
                }
            }
            adapter = ReadPagerAdapter(data, this@NovelActivity)
            // A missing position extra starts at page 0.
            page = intent.getIntExtra(Constants.PreferenceKeys.position, 0)
            binding.vpRead.apply {
                adapter = this@NovelActivity.adapter
                // ViewPager treats a limit below 1 as 1, so neighbouring pages are still kept.
                offscreenPageLimit = 0
                pageMargin = 40
                currentItem = page
            }.also {
                // The name extra must be present: if it is null, the !! throws and the outer catch
                // skips the rest of setup, including the page listener.
                PrefManager.saveLastRead(Novels(
                    intent.getStringExtra(Constants.PreferenceKeys.novelName)!!,
                    "",
                    "",
                    0,
                    false,
                    page
                ), sp)
            }
            binding.vpRead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // On each selection, an optional sound plays, the position is saved, the ad
                // counter advances and ad loading is retried, in that order.
                override fun onPageSelected(position: Int) {
                    if (PrefManager.loadBooleanPreferences(
                            sp,
                            Constants.PreferenceKeys.volume
                        )
                    ) {
                        playAudio()
                    }
                    PrefManager.saveLastRead(Novels(
                        intent.getStringExtra(Constants.PreferenceKeys.novelName)!!,
                        "",
                        "",
                        0,
                        false,
                        position
                    ), sp)

                    // For example, selections one to four raise count to 4; the fifth makes it 5,
                    // resets it to 0 and requests an ad.
                    if (++count == 5) {
                        count = 0
                        showAd()
                    }
                    loadAds()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            binding.tlPager.apply {
                tabRippleColor = null
                // The tab strip takes its tabs from the pager, so it must be set up after the
                // adapter is attached.
                setupWithViewPager(binding.vpRead)
            }
            // Dark mode is on only when the stored theme equals the dark constant; any other or
            // missing value gives light.
            binding.isDark =
                PrefManager.loadPreferences(
                    Constants.PreferenceKeys.themeMode,
                    sp
                ) == Constants.ThemeMode.dark
            // Set last, so if an earlier step throws, this screen never registers with the ad
            // helper.
            unityAdsHelper.listener = adListener
        } catch (e: Exception) {

        }

    }

    /**
     * Leaving the screen drops the sound thread so a later ad or page change does not refer to it.
     */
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

    /**
     * Each call starts a new thread whose onLooperPrepared creates and plays the sound, so rapid
     * page changes can start several threads.
     */
    private fun playAudio() {
        thread = object : HandlerThread("mp") {

            @Suppress("DEPRECATION")
            override fun onLooperPrepared() {
                var mediaPlayer: MediaPlayer? = null
                try {
                    mediaPlayer = MediaPlayer.create(this@NovelActivity, R.raw.sound)
                    // create() has already prepared the player, so it starts at once.
                    mediaPlayer?.start()
                    mediaPlayer?.setOnCompletionListener {
                        // The player is stopped and released as soon as the sound finishes, and
                        // the thread's looper ends with it.
                        mediaPlayer!!.stop()
                        mediaPlayer!!.release()
                        quit()
                    }
                } catch (e: Exception) {
                    // On failure, whatever player was created is released and the looper is ended
                    // so the thread can finish.
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    quit()
                }
            }
        }
        // Starting the thread prepares its looper, which then runs onLooperPrepared on that
        // thread.
        thread!!.start()

    }

    private fun setListeners() {
        // Each tap flips the zoom flag in the binding, which the layout reads.
        binding.btnZoomIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    binding.zoomIn = !(binding.zoomIn)
                } catch (e: Exception) {
                }
            }

        })

    }

    /**
     * Back first leaves zoom mode; only a back press outside zoom detaches the ad listener,
     * cancels any pending ad and closes the screen, and any error still closes it.
     */
    override fun onBackPressed() {
        try {
            if (binding.zoomIn) {
                binding.zoomIn = false
            } else {
                unityAdsHelper.listener = null
                job?.cancel()
                job = null
                finish()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    private fun showAd() {
        // Only one ad job can be pending. Further triggers are ignored until the job is cleared by
        // interstitial completion, by back press or when no ad was loaded.
        if (job == null) {
            // On the main thread, waits two seconds, stops the sound thread, then shows the first
            // loaded interstitial, checking the helper's first flag before the Unity one.
            job = lifecycleScope.launch(Dispatchers.Main) {
                delay(2000L)
                thread?.interrupt()
                thread = null
                if (unityAdsHelper.isInterstitialLoaded) {
                    unityAdsHelper.showInterstitial(this@NovelActivity)
                } else if (unityAdsHelper.isUnityInterstitialLoaded) {
                    unityAdsHelper.showUnityInterstitial(this@NovelActivity)
                } else {
                    // No ad was ready, so the job is cleared at once and a later fifth selection
                    // can try again.
                    job = null
                }
            }
        }
    }
}
