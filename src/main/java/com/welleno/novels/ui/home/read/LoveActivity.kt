/*
 * Shows a novel's chapter text in a swipeable pager, chosen by a name passed in the intent, and
 * records the current page as last read on opening and on each page change. Each page change can
 * play a short sound on its own HandlerThread, counts toward an interstitial on every fifth
 * change, and asks the ad helper to reload whichever interstitial is missing. The job field is
 * shared by showAd, the ad listener and the back press: showAd sets it, and the other two cancel
 * and clear it.
 */
package com.welleno.novels.ui.home.read

import android.media.MediaPlayer
import android.os.Bundle
import android.os.HandlerThread
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ActivityLoveBinding
import com.welleno.novels.utils.Constants
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.ReadJsonFromFile
import com.welleno.novels.utils.UnityAdsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoveActivity : Hilt_LoveActivity() {

    /**
     * Built in initViews, so reading it before that, or after initViews failed early, throws.
     */
    lateinit var adapter: ReadPagerAdapter
    private var page = 0
    /**
     * Page changes since the last ad attempt, cycling 0 to 4: changes one to four only count, and
     * the fifth resets it and calls showAd.
     */
    private var count = 0
    /**
     * Its listener is pointed at adListener in initViews and cleared again on back press or
     * destroy.
     */
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()

    /**
     * The pending delayed-ad coroutine; null means no ad is scheduled.
     */
    private var job: Job? = null

    /**
     * Holds only the most recently started sound thread; it is interrupted and dropped on pause,
     * destroy and just before an ad shows.
     */
    var thread: HandlerThread? = null

    override fun layoutId(): Int = R.layout.activity_love

    /**
     * Exceptions from setup are caught here and in initViews, so a failure leaves a partly set up
     * screen instead of a crash.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            initViews()
            setListeners()
        } catch (e: Exception) {

        }
    }

    /**
     * Runs after every page change so that both interstitial kinds are being loaded before the
     * next showAd checks them.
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

    private fun readData(file: String): ArrayList<String> {
        // A null result from ReadJsonFromFile becomes an empty list, so the adapter gets no pages
        // rather than a null.
        return ReadJsonFromFile.getData(file, this)?.data ?: arrayListOf()
    }

    private fun initViews() {
        try {
            // A missing or unrecognised name falls through to the else file.
            val data = when (intent.getStringExtra(Constants.PreferenceKeys.novelName)) {
                "SMILES" -> readData(Constants.JsonFileName.sm)
                "BY_WIT_OF_WOMEN" -> readData(Constants.JsonFileName.bwow)
                "BEAUTY_AND_THE_BEAST" -> readData(Constants.JsonFileName.batb)
                "THE_AFTER_HOUSE" -> readData(Constants.JsonFileName.tah)
                "ALL_FOR_LOVE" -> readData(Constants.JsonFileName.afl)
                "THE_HOUSE_OF_THOUSAND_CANDLES" -> readData(Constants.JsonFileName.thatc)
                "A_ROOM_WITH_A_VIEW" -> readData(Constants.JsonFileName.arwv)
                "A_PAIR_OF_SCHOOL_GIRLS" -> readData(Constants.JsonFileName.aposg)
                "THE_APARTMENT_NEXT_DOOR" -> readData(Constants.JsonFileName.tand)
                else -> readData(Constants.JsonFileName.tu)
            }
            adapter = ReadPagerAdapter(data, this)
            page = intent.getIntExtra(Constants.PreferenceKeys.position, 0)
            binding.vpRead.adapter = adapter
            binding.vpRead.offscreenPageLimit = 0
            binding.vpRead.pageMargin = 40
            // The jump to the start page happens before the listener is added below, so it does
            // not play a sound, save, or count toward an ad.
            binding.vpRead.currentItem = page


            // The name extra is force-unwrapped, so a missing name throws here and the catch skips
            // the listener, tabs, theme and ad listener setup.
            val novels = Novels(
                intent.getStringExtra(Constants.PreferenceKeys.novelName)!!,
                "",
                "",
                0,
                false,
                page
            )

            // The start page is saved at once, so opening without swiping still records a
            // last-read position.
            PrefManager.saveLastRead(novels, sp)

            binding.vpRead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    if (PrefManager.loadBooleanPreferences(
                            sp,
                            Constants.PreferenceKeys.volume
                        )
                    ) {
                        playAudio()
                    }
                    val novelsByPosition = Novels(
                        intent.getStringExtra(Constants.PreferenceKeys.novelName)!!,
                        "",
                        "",
                        0,
                        false,
                        position
                    )

                    // Overwrites the saved last-read record with the newly selected position.
                    PrefManager.saveLastRead(novelsByPosition, sp)

                    // Show an interstitial on every fifth page change
                    count++
                    if (count == 5) {
                        count = 0
                        showAd()
                    }
                    // The ad scheduled above shows two seconds later, so whichever interstitial
                    // has loaded by then is used.
                    loadAds()
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

            })
            binding.tlPager.tabRippleColor = null
            binding.tlPager.setupWithViewPager(binding.vpRead)
            // True only when the saved theme mode equals the dark constant; any other or missing
            // value gives the light look.
            binding.isDark =
                PrefManager.loadPreferences(
                    Constants.PreferenceKeys.themeMode,
                    sp
                ) == Constants.ThemeMode.dark


            // Registered so that a finished interstitial clears job and a later fifth change can
            // schedule again.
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
        // A new thread is made per selected page; onLooperPrepared runs on it once its looper
        // exists, so the player is created and its completion handled there.
        thread = object : HandlerThread("mp") {

            override fun onLooperPrepared() {
                var mp: MediaPlayer? = null
                try {
                    mp = MediaPlayer.create(this@LoveActivity, R.raw.sound)
                    mp?.apply {
                        // create() has already prepared the player, so it starts at once.
                        start()
                        // The player releases itself after one play, and the thread's looper ends
                        // with it.
                        setOnCompletionListener {
                            stop()
                            release()
                            quit()
                        }
                    }

                } catch (e: Exception) {
                    // On failure the player, if it was made, is released and the looper quit, so
                    // the thread does not stay alive with nothing to do.
                    mp?.stop()
                    mp?.release()
                    quit()
                }

            }
        }
        thread?.start()
    }

    private fun setListeners() {
        binding.btnZoomIn.setOnClickListener {
            try {
                // A null zoomIn counts as off, so the first tap turns zoom on.
                binding.zoomIn =
                    binding.zoomIn != true
            } catch (e: Exception) {

            }
        }
    }

    override fun onBackPressed() {
        try {
            // With zoom on, back only leaves zoom; a second press then detaches the ad listener,
            // cancels any pending ad and finishes.
            if (binding.zoomIn == true) {
                binding.zoomIn = false
            } else {
                unityAdsHelper.listener = null
                job?.cancel()
                job = null
                finish()
            }
        } catch (e: Exception) {
            // If anything above throws, the screen still closes.
            finish()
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

    private fun showAd() {
        if (job == null) {
            // The null check keeps only one ad pending; job is cleared by the completion listener,
            // on back press or when no ad was ready, and until then no further ad is scheduled.
            job = lifecycleScope.launch(context = Dispatchers.Main) {
                // Cancelling the job during this wait, as back press does, stops the ad from
                // showing.
                delay(2000)
                thread?.interrupt()
                thread = null
                // The interstitial checked by isInterstitialLoaded is preferred; the one checked
                // by isUnityInterstitialLoaded is used only when the first is not ready.
                if (unityAdsHelper.isInterstitialLoaded) {
                    unityAdsHelper.showInterstitial(this@LoveActivity)
                } else {
                    if (unityAdsHelper.isUnityInterstitialLoaded) {
                        unityAdsHelper.showUnityInterstitial(this@LoveActivity)
                    } else {
                        // With neither ad ready, the job is cleared so a later fifth page change can
                        // try again.
                        job = null
                    }
                }
            }
        }
    }
}
