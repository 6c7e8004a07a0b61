/*
 * Shows a novel's pages in a swipeable pager, reading them from a bundled JSON file chosen by the
 * novel name in the intent and opening at the position passed with it. Every page selection saves
 * that position as last read. When the volume preference is on, each selection also plays a short
 * sound on its own HandlerThread. Selections also count toward a delayed interstitial ad. The
 * `job` field keeps one ad pending at a time, and `adListener` is attached in `initViews` and
 * cleared on back or destroy. The zoom button toggles a binding flag, and back undoes zoom before
 * it closes the screen.
 */
package com.welleno.novels.ui.home.read

import android.media.MediaPlayer
import android.os.Bundle
import android.os.HandlerThread
import android.widget.ImageButton
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ActivityHealingBinding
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
class HealingActivity : Hilt_HealingActivity() {

    lateinit var adapter: ReadPagerAdapter
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()
    /**
     * Holds the pending delayed-ad coroutine; null means no ad is waiting, which `showAd` checks
     * before launching another.
     */
    private var job: Job? = null
    /**
     * Counts page selections since the last ad trigger, so it stays between 0 and 4 between
     * triggers.
     */
    private var count = 0
    private var page = 0
    /**
     * Holds only the most recent sound thread, because each `playAudio` call replaces it.
     */
    var thread: HandlerThread? = null
    override fun layoutId(): Int = R.layout.activity_healing
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup is swallowed, so the activity stays open with whatever was
        // built before the failure.
        try {
            initViews()
            setListeners()
        } catch (e: Exception) {
        }
    }

    /**
     * Asks each ad source to load only when its interstitial is not already loaded, and runs after
     * every page selection.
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
            // A missing or unrecognised name falls to the `tu` file, and each branch uses an empty
            // list when `getData` or its `data` is null.
            val list = when (intent.getStringExtra(PreferenceKeys.novelName)) {
                "SMILES" -> ReadJsonFromFile.getData(JsonFileName.sm, this)?.data ?: arrayListOf()
                "BY_WIT_OF_WOMEN" -> ReadJsonFromFile.getData(JsonFileName.bwow, this)?.data
                    ?: arrayListOf()

                "BEAUTY_AND_THE_BEAST" -> ReadJsonFromFile.getData(JsonFileName.batb, this)?.data
                    ?: arrayListOf()

                "THE_AFTER_HOUSE" -> ReadJsonFromFile.getData(JsonFileName.tah, this)?.data ?: arrayListOf()
                "ALL_FOR_LOVE" -> ReadJsonFromFile.getData(JsonFileName.afl, this)?.data ?: arrayListOf()
                "THE_HOUSE_OF_THOUSAND_CANDLES" -> ReadJsonFromFile.getData(JsonFileName.thatc, this)?.data
                    ?: arrayListOf()

                "A_ROOM_WITH_A_VIEW" -> ReadJsonFromFile.getData(JsonFileName.arwv, this)?.data ?: arrayListOf()
                "A_PAIR_OF_SCHOOL_GIRLS" -> ReadJsonFromFile.getData(JsonFileName.aposg, this)?.data
                    ?: arrayListOf()

                "THE_APARTMENT_NEXT_DOOR" -> ReadJsonFromFile.getData(JsonFileName.tand, this)?.data ?: arrayListOf()
                else -> ReadJsonFromFile.getData(JsonFileName.tu, this)?.data ?: arrayListOf()
            }
            adapter = ReadPagerAdapter(list, this)
            page = intent.getIntExtra(PreferenceKeys.position, 0)
            findViewById<ViewPager>(R.id.vpRead).adapter = adapter
            // ViewPager raises limits below 1 to its default of 1.
            findViewById<ViewPager>(R.id.vpRead).offscreenPageLimit = 0
            findViewById<ViewPager>(R.id.vpRead).pageMargin = 40
            // The page is set before the listener is added, so this first jump is not counted and
            // its position is saved directly below.
            findViewById<ViewPager>(R.id.vpRead).currentItem = page
            // The `!!` throws when the name extra is absent; the outer catch then skips the
            // listener, tabs and theme setup.
            PrefManager.saveLastRead(
                Novels(
                    intent.getStringExtra(PreferenceKeys.novelName)!!, "", "", 0, false, page
                ), sp
            )
            findViewById<ViewPager>(R.id.vpRead).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The sound plays only when the stored volume flag is true.
                    if (PrefManager.loadBooleanPreferences(sp, PreferenceKeys.volume))
                        playAudio()
                    PrefManager.saveLastRead(
                        Novels(
                            intent.getStringExtra(PreferenceKeys.novelName)!!, "", "", 0, false, position
                        ), sp
                    )
                    // Show an interstitial every fifth page change
                    count++
                    if (count == 5) {
                        // For example, selections one to four raise count to 4, and the fifth
                        // resets it to 0 and calls `showAd`, so the sixth starts again at 1.
                        count = 0
                        showAd()
                    }
                    loadAds()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            findViewById<TabLayout>(R.id.tlPager).tabRippleColor = null
            // The tabs follow the pager's pages and take their titles from the adapter.
            findViewById<TabLayout>(R.id.tlPager).setupWithViewPager(findViewById<ViewPager>(R.id.vpRead))
            // Dark mode is on only when the stored theme equals `ThemeMode.dark`.
            binding.isDark =
                PrefManager.loadPreferences(PreferenceKeys.themeMode, sp) == ThemeMode.dark
            // Attached so that a finished interstitial clears `job` and lets later triggers
            // schedule another ad.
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
        // A new thread is made on every call, and earlier threads are no longer referenced but run
        // until their sound ends.
        thread = object : HandlerThread("mp") {
            override fun onLooperPrepared() {
                var mPlayer: MediaPlayer? = null
                try {
                    // If `create` returns null, `start` throws and the catch path quits the
                    // looper.
                    mPlayer = MediaPlayer.create(this@HealingActivity, R.raw.sound)
                    // create() has already prepared the player, so it starts at once.
                    mPlayer.start()
                    // Each player releases itself once the sound finishes, or on the catch path if
                    // setup throws, and the thread's looper ends with it.
                    mPlayer.setOnCompletionListener {
                        it.stop()
                        it.release()
                        // Quitting the looper lets this thread end once the sound is done.
                        quit()
                    }
                } catch (e: Exception) {
                    mPlayer?.stop()
                    mPlayer?.release()
                    quit()
                }
            }
        }
        thread?.start()
    }

    private fun setListeners() {
        findViewById<ImageButton>(R.id.btnZoomIn).setOnClickListener {
            try {
                binding.zoomIn = !binding.zoomIn
            } catch (e: Exception) {
            }
        }
    }

    override fun onBackPressed() {
        try {
            // While zoomed in, back only undoes the zoom and stays on the page.
            if (binding.zoomIn)
                binding.zoomIn = false
            else {
                // The listener is cleared and the pending ad cancelled before finishing, so no
                // delayed ad fires after leaving.
                unityAdsHelper.listener = null
                job?.cancel()
                job = null
                finish()
            }
        } catch (e: Exception) {
            // The screen still closes if any step above throws.
            finish()
        }
    }

    /**
     * Only one delayed ad can be pending; later fifth-page triggers are ignored while job is
     * non-null, and it is cleared by adListener, by the back press or when no ad was loaded.
     */
    private fun showAd() {
        if (job == null)
            job = lifecycleScope.launch(Dispatchers.Main) {
                // The ad appears two seconds after the fifth selection, and the latest sound
                // thread is interrupted first.
                delay(2000)
                thread?.interrupt()
                thread = null
                if (unityAdsHelper.isInterstitialLoaded) {
                    unityAdsHelper.showInterstitial(this@HealingActivity)
                } else if (unityAdsHelper.isUnityInterstitialLoaded) {
                    unityAdsHelper.showUnityInterstitial(this@HealingActivity)
                } else {
                    // With no ad loaded, clearing `job` lets the next fifth selection try again.
                    job = null
                }
            }

    }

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
