/*
 * Shows the page list of one novel, chosen by the novelName intent extra, and opens a reader
 * screen either for a tapped page or for the saved last-read page. onCreate fills the grid from a
 * JSON file picked by that name, starts the ads, and then wires the last-read view. Both tap paths
 * store a position in pos, pick one of six reader activities at random, and pass the position and
 * novel name as extras. The showAd flag and the job field are shared by onResume, the list tap
 * listener, onPause, onBackPressed and showAd. A list tap re-arms the flag, so coming back to this
 * screen schedules one delayed interstitial; pausing or pressing back cancels a pending one.
 */
package com.welleno.novels.ui.home

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welleno.novels.di.assistedFactory.GridlayoutAI
import com.welleno.novels.ui.home.read.EnglishActivity
import com.welleno.novels.ui.home.read.HealingActivity
import com.welleno.novels.ui.home.read.HeartActivity
import com.welleno.novels.ui.home.read.LoveActivity
import com.welleno.novels.ui.home.read.NovelActivity
import com.welleno.novels.ui.home.read.ReadActivity
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.utils.Constants
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.ReadJsonFromFile
import com.welleno.novels.utils.UnityAdsHelper
import com.welleno.novels.utils.navigateActivityWithExtra
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.ThreadLocalRandom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PagesActivity : Hilt_PagesActivity() {
    @Inject
    lateinit var adapter: PagesAdapter
    /**
     * Holds the pending delayed-ad coroutine. Null means none is pending, and showAd launches only
     * while it is null, so at most one is scheduled at a time.
     */
    private var job: Job? = null

    @Inject
    lateinit var layoutManagerAI: GridlayoutAI.Factory
    /**
     * Position most recently used to open a reader. Both the list listener and the last-read
     * handler set it before navigating.
     */
    var pos = 0
    /**
     * Starts true, so the first onResume after creation schedules an ad. It is cleared before
     * scheduling, so later resumes add no ad until a list tap sets it again.
     */
    private var showAd = true
    /**
     * Obtained once when the activity is constructed. It serves the banner and interstitial
     * loading, the loaded checks in showAd and the listener reset in onPause.
     */
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // initViews runs after super.onCreate, where the Hilt base performs field injection,
            // so adapter and layoutManagerAI are set by this point.
            initViews()
            setListeners()
        } catch (e: Exception) {

        }
    }

    private fun initViews() {
        try {
            // The assisted factory builds the grid layout manager with this activity as its
            // argument.
            findViewById<RecyclerView>(R.id.rvPages).layoutManager = layoutManagerAI.create(this)
            findViewById<RecyclerView>(R.id.rvPages).adapter = adapter
            // listener is a property initialised when the activity is constructed, so it is
            // already non-null here even though it is declared further down.
            adapter.setOnClickItem(listener)
            // The asset name comes from matching the novelName extra. For example, "SMILES"
            // selects Constants.JsonFileName.sm, while any unmatched value, including a missing
            // extra, selects Constants.JsonFileName.tu. If getData yields null, an empty list is
            // passed and the grid shows no pages.
            adapter.updateList(
                ReadJsonFromFile.getData(
                    when (intent.getStringExtra(Constants.PreferenceKeys.novelName)) {
                        "SMILES" -> {
                            Constants.JsonFileName.sm
                        }

                        "BY_WIT_OF_WOMEN" -> {
                            Constants.JsonFileName.bwow
                        }

                        "BEAUTY_AND_THE_BEAST" -> {
                            Constants.JsonFileName.batb
                        }

                        "THE_AFTER_HOUSE" -> {
                            Constants.JsonFileName.tah
                        }

                        "ALL_FOR_LOVE" -> {
                            Constants.JsonFileName.afl
                        }

                        "THE_HOUSE_OF_THOUSAND_CANDLES" -> {
                            Constants.JsonFileName.thatc
                        }

                        "A_ROOM_WITH_A_VIEW" -> {
                            Constants.JsonFileName.arwv
                        }

                        "A_PAIR_OF_SCHOOL_GIRLS" -> {
                            Constants.JsonFileName.aposg
                        }

                        "THE_APARTMENT_NEXT_DOOR" -> {
                            Constants.JsonFileName.tand
                        }

                        else -> Constants.JsonFileName.tu
                    },
                    this
                )?.data ?: ArrayList()
            )
            // Ads start loading only after the page list has been populated, and the banner is
            // placed into adBannerView.
            unityAdsHelper.loadAds()
            unityAdsHelper.loadAddView(findViewById<RelativeLayout>(R.id.adBannerView))
            } catch (e: Exception) {

        }
    }

    /**
     * Runs on first show and on every return to this screen; showAd() is called only when the flag
     * was re-armed.
     */
    override fun onResume() {
        super.onResume()
            if (showAd) {
                showAd = false
                showAd()
            }

    }

    /**
     * Clears the helper's listener and cancels any ad still waiting out its delay, so it cannot
     * fire while this screen is not in front. Resetting job to null lets the next showAd call
     * launch again.
     */
    override fun onPause() {
        super.onPause()
        unityAdsHelper.listener = null
        job?.cancel()
        job = null

    }
    /**
     * Receives taps from the adapter; position is the index of the tapped page, forwarded to the
     * reader as the position extra.
     */
    private val listener = object : PagesAdapter.OnClickItem {
        override fun onClick(position: Int) {
            pos = position
            // Each tap opens one of six reader screens at random
            when (getRandomNum()) {
                // Values 1 to 6 map to EnglishActivity, HealingActivity, HeartActivity,
                // LoveActivity, NovelActivity and ReadActivity in that order. Every value
                // getRandomNum can return matches a branch, so a tap always opens a reader. Each
                // branch uses !! on novelName, so the launching intent must carry that extra.
                1 -> {
                    navigateActivityWithExtra(
                        EnglishActivity::class.java,
                        this@PagesActivity,
                        false,
                        Constants.PreferenceKeys.position,
                        pos,
                        Constants.PreferenceKeys.novelName,
                        intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                    )
                }

                2 -> {
                    navigateActivityWithExtra(
                        HealingActivity::class.java,
                        this@PagesActivity,
                        false,
                        Constants.PreferenceKeys.position,
                        pos,
                        Constants.PreferenceKeys.novelName,
                        intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                    )
                }

                3 -> {
                    navigateActivityWithExtra(
                        HeartActivity::class.java,
                        this@PagesActivity,
                        false,
                        Constants.PreferenceKeys.position,
                        pos,
                        Constants.PreferenceKeys.novelName,
                        intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                    )
                }

                4 -> {
                    navigateActivityWithExtra(
                        LoveActivity::class.java,
                        this@PagesActivity,
                        false,
                        Constants.PreferenceKeys.position,
                        pos,
                        Constants.PreferenceKeys.novelName,
                        intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                    )
                }

                5 -> {
                    navigateActivityWithExtra(
                        NovelActivity::class.java,
                        this@PagesActivity,
                        false,
                        Constants.PreferenceKeys.position,
                        pos,
                        Constants.PreferenceKeys.novelName,
                        intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                    )
                }

                6 -> {
                    navigateActivityWithExtra(
                        ReadActivity::class.java,
                        this@PagesActivity,
                        false,
                        Constants.PreferenceKeys.position,
                        pos,
                        Constants.PreferenceKeys.novelName,
                        intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                    )
                }
            }
            // Set after navigating, so that onResume on the way back from the reader schedules an
            // ad.
            showAd = true
        }

    }

    /**
     * Wires the last-read view, which reopens the page saved for this novel instead of a tapped
     * one.
     */
    private fun setListeners() {
        findViewById<TextView>(R.id.tvLastRead).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    // Looks up the stored reading position keyed by this novel's name. The lookup
                    // and every navigation below sit inside the try, so a missing novelName extra
                    // ends the click with nothing opened.
                    pos = PrefManager.getLastReading(intent.getStringExtra(Constants.PreferenceKeys.novelName)!!, sp)

                    // Uses the same random choice of six reader screens as the list listener.
                    // Unlike that path, this one never sets showAd, so returning from a last-read
                    // jump schedules no ad.
                    when (getRandomNum()) {
                        1 -> {
                            navigateActivityWithExtra(
                                EnglishActivity::class.java,
                                this@PagesActivity,
                                false,
                                Constants.PreferenceKeys.position,
                                pos,
                                Constants.PreferenceKeys.novelName,
                                intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                            )
                        }

                        2 -> {
                            navigateActivityWithExtra(
                                HealingActivity::class.java,
                                this@PagesActivity,
                                false,
                                Constants.PreferenceKeys.position,
                                pos,
                                Constants.PreferenceKeys.novelName,
                                intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                            )
                        }

                        3 -> {
                            navigateActivityWithExtra(
                                HeartActivity::class.java,
                                this@PagesActivity,
                                false,
                                Constants.PreferenceKeys.position,
                                pos,
                                Constants.PreferenceKeys.novelName,
                                intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                            )
                        }

                        4 -> {
                            navigateActivityWithExtra(
                                LoveActivity::class.java,
                                this@PagesActivity,
                                false,
                                Constants.PreferenceKeys.position,
                                pos,
                                Constants.PreferenceKeys.novelName,
                                intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                            )
                        }

                        5 -> {
                            navigateActivityWithExtra(
                                NovelActivity::class.java,
                                this@PagesActivity,
                                false,
                                Constants.PreferenceKeys.position,
                                pos,
                                Constants.PreferenceKeys.novelName,
                                intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                            )
                        }

                        6 -> {
                            navigateActivityWithExtra(
                                ReadActivity::class.java,
                                this@PagesActivity,
                                false,
                                Constants.PreferenceKeys.position,
                                pos,
                                Constants.PreferenceKeys.novelName,
                                intent.getStringExtra(Constants.PreferenceKeys.novelName)!!
                            )
                        }
                    }
                }catch ( e: Exception) {

                }
            }
        })


    }

    /**
     * nextInt(1, 7) includes the origin and excludes the bound, giving a uniform value from 1 to
     * 6, one for each reader branch.
     */
    private fun getRandomNum(): Int {
        return ThreadLocalRandom.current().nextInt(1, 7)
    }

    /**
     * Layout resource handed to the base class. rvPages, adBannerView and tvLastRead are looked up
     * by id, so they are expected to be in it.
     */
    override fun layoutId(): Int {
        return R.layout.activity_pages
    }

    /**
     * Cancels a pending ad before finishing so no interstitial appears after leaving. finish is
     * repeated in the catch so that back always closes the screen.
     */
    override fun onBackPressed() {
        try {
            job?.cancel()
            job = null
            finish()
        }catch ( e: Exception) {
            finish()
        }
    }
    /**
     * Launches on the main dispatcher and, after the delay, prefers the isInterstitialLoaded ad
     * and falls back to the Unity interstitial. If an ad is shown, job is left set, so further
     * calls launch nothing until onPause or onBackPressed clears it.
     */
    private fun showAd() {
        if (job == null) {
            job = lifecycleScope.launch(Dispatchers.Main) {
                // The delay is cancellable, so a cancel from onPause or onBackPressed during these
                // 2000 ms skips the checks entirely.
                delay(2000)
                if (unityAdsHelper.isInterstitialLoaded)
                    unityAdsHelper.showInterstitial(this@PagesActivity)
                else if (unityAdsHelper.isUnityInterstitialLoaded)
                    unityAdsHelper.showUnityInterstitial(this@PagesActivity)
                else {
                    // Neither ad is ready, so the coroutine cancels its own scope and clears job,
                    // allowing the next showAd call to try again.
                    cancel()
                    job = null
                }
            }
        }
    }
}
