/*
 * Shows a scrollable list of novels read from preferences, seeding and saving a fixed default list
 * when nothing is stored yet. Tapping an unlocked novel opens its detail screen, while a locked
 * one shows a popup that, with internet available, plays a rewarded ad. The novel is remembered in
 * lockedItem until the ad helper reports completion, and then it is unlocked in preferences and
 * the list is reloaded. On the first resume of each instance a coroutine waits two seconds and
 * shows whichever interstitial is loaded. The ad helper's listener is attached on every resume and
 * cleared on back press or destroy.
 */
package com.welleno.novels.ui.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.utils.Constants
import com.welleno.novels.utils.CustomPopups
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.UnityAdsHelper
import com.welleno.novels.utils.Validation
import com.welleno.novels.utils.navigateActivityWithExtra
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NovelListActivity : Hilt_NovelListActivity() {
    /**
     * Injected adapter; its onClickItem is assigned in initViews before any row can be tapped.
     */
    @Inject
    lateinit var adapter: NovelListAdapter
    /**
     * The pending delayed-interstitial coroutine; null means none is running, and showAd only
     * launches a new one in that state.
     */
    private var job: Job? = null
    /**
     * Set just before a rewarded ad is shown, so onRewardedCompleted knows which novel to unlock.
     */
    lateinit var lockedItem : Novels
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()
    /**
     * True only until the first onResume, so each activity instance tries the interstitial at most
     * once.
     */
    private var showAd = true
    override fun layoutId(): Int {
        return R.layout.activity_novel_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setObservables()
        unityAdsHelper.loadAds()
    }


    private fun initViews() {
        try {
            findViewById<RecyclerView>(R.id.rvList).run {
                layoutManager = LinearLayoutManager(this@NovelListActivity)
                adapter = this@NovelListActivity.adapter
                // Wiring the click listener here lets every bound row forward taps to
                // listenerAdapter.
                this@NovelListActivity.adapter.onClickItem = listenerAdapter

                // A saved list wins over the defaults, so unlocks persist across launches; an
                // empty result falls through to seeding.
                val list = PrefManager.getNovels(sp)
                if (list.isNotEmpty()) {
                    this@NovelListActivity.adapter.updateList(list)
                } else {
                    createList()
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Builds the default catalogue, shows it, and saves it so later launches take the saved-list
     * branch in initViews.
     */
    private fun createList() {
        val novelsList = ArrayList<Novels>()
        novelsList.add(
            Novels(
                "A Pair of School Girls",
                "A_PAIR_OF_SCHOOL_GIRLS",
                "Angela Brazil",
                R.drawable.apairofschoolgirls,
                false
            )
        )
        novelsList.add(
            Novels(
                "All For Love",
                "ALL_FOR_LOVE",
                "John Dryden",
                R.drawable.allforlove,
                true
            )
        )
        novelsList.add(
            Novels(
                "A Room With A View",
                "A_ROOM_WITH_A_VIEW",
                "E. M. Forster",
                R.drawable.aroomwithaview,
                true
            )
        )
        novelsList.add(
            Novels(
                "Beauty and the Beast",
                "BEAUTY_AND_THE_BEAST",
                "Anonymous",
                R.drawable.beautyandthebeast,
                true
            )
        )
        novelsList.add(
            Novels(
                "By Wit of Woman",
                "BY_WIT_OF_WOMEN",
                "Arthur W. Marchmont",
                R.drawable.bywitofwomen,
                true
            )
        )
        novelsList.add(
            Novels(
                "Smiles",
                "SMILES",
                "Tamara Leigh",
                R.drawable.smiles,
                true
            )
        )
        novelsList.add(
            Novels(
                "The After House",
                "THE_AFTER_HOUSE",
                "Mary Roberts Rinehart",
                R.drawable.theafterhouse,
                true
            )
        )
        novelsList.add(
            Novels(
                "The Apartment Next Door",
                "THE_APARTMENT_NEXT_DOOR",
                "William Andrew Johnston",
                R.drawable.theapartmentnextdoor,
                true
            )
        )
        novelsList.add(
            Novels(
                "The House of a Thousand Candles",
                "THE_HOUSE_OF_THOUSAND_CANDLES",
                "Meredith Nicholson",
                R.drawable.thehouseofthousandcandles,
                true
            )
        )
        novelsList.add(
            Novels(
                "The Unveiling",
                "THE_UNVEILING",
                "Tamara Leigh",
                R.drawable.theunveiling,
                true
            )
        )

        adapter.updateList(novelsList)
        // Persisting after display means the next getNovels call returns these entries, which
        // onRewardedCompleted relies on to reload the list.
        PrefManager.saveNovels(novelsList,sp)
    }

    /**
     * Routes taps by lock state: locked items go through the popup and rewarded-ad path, unlocked
     * ones open the detail screen.
     */
    private val listenerAdapter = object : NovelListAdapter.OnClickItem {
        override fun onClick(item: Novels) {
            try {
                if (item.isLocked) {
                    customPopups.lockedPopup(this@NovelListActivity,object : CustomPopups.OnClick{
                        override fun onBackPress() {
                            // Without a connection only an alert is shown and nothing is stored or
                            // played.
                            if (!Validation.checkInternet(this@NovelListActivity)) {
                                customPopups.showAlertPopup(
                                    getString(R.string.str_not_connected),
                                    getString(R.string.internet_not_connected),
                                    this@NovelListActivity, null
                                )
                            } else {
                                // Must be assigned before the ad starts, because the completion
                                // callback reads it.
                                lockedItem = item
                                unityAdsHelper.showRewardedAd(this@NovelListActivity)
                            }
                        }
                    })
                } else {
                    // Passes the tapped novel's nameCap under the novelName key for the detail
                    // screen to read.
                    navigateActivityWithExtra(
                        NovelDetailActivity::class.java,
                        this@NovelListActivity,
                        false,
                        Constants.PreferenceKeys.novelName,
                        item.nameCap
                    )
                }
            } catch (e: Exception) {

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reattached on every resume because onBackPressed and onDestroy clear it, so ad callbacks
        // reach this screen after returning to it.
        unityAdsHelper.listener = listener
        if (showAd){
            showAd = false
            showAd()
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops a pending two-second wait so no interstitial appears after leaving; clearing job
        // marks nothing as pending.
        job?.cancel()
        job = null
    }
    private fun showAd() {
        if (job == null) {
            // Runs on the main thread; after the delay the first loaded interstitial type is
            // shown, checked in this order.
            job = lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                if (unityAdsHelper.isInterstitialLoaded) {
                    unityAdsHelper.showInterstitial(this@NovelListActivity)
                } else if (unityAdsHelper.isUnityInterstitialLoaded) {
                    unityAdsHelper.showUnityInterstitial(this@NovelListActivity)
                } else {
                    // With no ad loaded, the coroutine ends itself and job is reset so nothing is
                    // left marked as pending.
                    this.cancel()
                    job = null
                }
            }
        }
    }

    /**
     * Detaches this screen's own listener when it is destroyed without a back press.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The equality check leaves a listener installed by another screen in place.
        if (unityAdsHelper.listener == listener) unityAdsHelper.listener = null
    }

    /**
     * Clears the ad listener and any pending interstitial before closing; if that throws, the
     * screen still finishes.
     */
    override fun onBackPressed() {
        try {
            unityAdsHelper.listener = null
            job?.cancel()
            job = null
            finish()
        } catch (e: Exception) {
            finish()
        }
    }
    val listener = object : UnityAdsHelper.AddCompleteListeners {
        override fun onLoadedBanner(isLoaded: Boolean) {
        }
        override fun onInterstitialCompleted() {
        }
        // Unlocks the stored novel, then reloads the whole list from preferences so its row
        // reflects the new state.
        override fun onRewardedCompleted() {
            PrefManager.unLockNovel(lockedItem.name, sp)
            adapter.updateList(PrefManager.getNovels(sp))
        }
    }
    private fun setObservables() {

    }
}
