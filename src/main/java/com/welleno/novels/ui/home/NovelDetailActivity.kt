/*
 * Shows the detail screen for a single novel. The screen picks the novel from a string extra in
 * the launching intent, reads that novel's JSON data, binds it to the layout, and sets the cover
 * image by looking up its resource name. The Read button passes the same extra on to
 * PagesActivity. On the first onResume it schedules one interstitial two seconds later, on a
 * coroutine held in job; onPause and back cancel that coroutine. Because showAd is cleared before
 * the coroutine is launched, leaving the screen within those two seconds means this instance never
 * shows the ad.
 */
package com.welleno.novels.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ActivityNovelDetailBinding
import com.welleno.novels.utils.Constants
import com.welleno.novels.utils.ReadJsonFromFile
import com.welleno.novels.utils.UnityAdsHelper
import com.welleno.novels.utils.navigateActivityWithExtra
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NovelDetailActivity : Hilt_NovelDetailActivity() {

    /**
     * The pending ad coroutine; null means nothing is scheduled, and showAd checks this so it does
     * not launch a second one.
     */
    private var job: Job? = null
    /**
     * Stays true only until the first onResume, so the ad is scheduled at most once per activity
     * instance.
     */
    private var showAd = true
    val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            initViews()
            setListeners()
            setObservables()
        } catch (e: Exception) {
        }
    }

    private fun initViews() {
        try {
            val novelName = intent.getStringExtra(Constants.PreferenceKeys.novelName)
            // Matches the extra against fixed keys to choose a JSON file constant; a null or
            // unknown key falls through to the tu file.
            val data = when (novelName) {
                "A_PAIR_OF_SCHOOL_GIRLS" -> ReadJsonFromFile.getData(Constants.JsonFileName.aposg,this)
                "ALL_FOR_LOVE" -> ReadJsonFromFile.getData(Constants.JsonFileName.afl,this)
                "THE_HOUSE_OF_THOUSAND_CANDLES" -> ReadJsonFromFile.getData(Constants.JsonFileName.thatc,this)
                "SMILES" -> ReadJsonFromFile.getData(Constants.JsonFileName.sm,this)
                "THE_APARTMENT_NEXT_DOOR" -> ReadJsonFromFile.getData(Constants.JsonFileName.tand,this)
                "BY_WIT_OF_WOMEN" -> ReadJsonFromFile.getData(Constants.JsonFileName.bwow,this)
                "THE_AFTER_HOUSE" -> ReadJsonFromFile.getData(Constants.JsonFileName.tah,this)
                "BEAUTY_AND_THE_BEAST" -> ReadJsonFromFile.getData(Constants.JsonFileName.batb,this)
                "A_ROOM_WITH_A_VIEW" -> ReadJsonFromFile.getData(Constants.JsonFileName.arwv,this)
                else -> ReadJsonFromFile.getData(Constants.JsonFileName.tu,this)
            }
            binding.data = data
            // With a null type, getIdentifier needs the stored image string to be a fully
            // qualified resource name. If the name is not found it returns 0, getDrawable then
            // throws, and the catch below also skips loading the ads.
            val imageName = resources.getIdentifier(binding.data?.image, null, packageName)
            val image = ContextCompat.getDrawable(this,imageName)
            findViewById<ImageView>(R.id.ivNovel).setImageDrawable(image)
            unityAdsHelper.loadAds()
            unityAdsHelper.loadAddView(findViewById(R.id.adBannerView))
        } catch (e: Exception) {
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before scheduling, so resuming again later does not schedule another
        // ad.
        if (showAd) {
            showAd = false
            showAd()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending ad from showing while the screen is in the background.
        job?.cancel()
        job = null
    }

    private fun setListeners() {
        findViewById<TextView>(R.id.tvRead).setOnClickListener {
            try {
                // The not-null assertion throws if the extra is missing; the catch swallows that
                // exception, so the tap does nothing.
                navigateActivityWithExtra(PagesActivity::class.java,
                    this,
                    false,
                    Constants.PreferenceKeys.novelName,
                    intent.getStringExtra(Constants.PreferenceKeys.novelName)!!)
            } catch (e: Exception) {
            }
        }
    }

    override fun onBackPressed() {
        try {
            job?.cancel()
            job = null
            finish()
        } catch (e: Exception) {
            finish()
        }
    }

    // Shows an interstitial two seconds after launch, if one is loaded
    private fun showAd() {
        if (job == null) {
            // Because it runs in lifecycleScope, the delayed ad is also cancelled when the
            // activity is destroyed.
            job = lifecycleScope.launch(Dispatchers.Main) {
                delay(2000)
                // The plain interstitial is tried before the Unity one; when neither is loaded,
                // the else branch runs.
                if (unityAdsHelper.isInterstitialLoaded) {
                    unityAdsHelper.showInterstitial(this@NovelDetailActivity)
                } else if (unityAdsHelper.isUnityInterstitialLoaded) {
                    unityAdsHelper.showUnityInterstitial(this@NovelDetailActivity)
                } else {
                    // cancel only marks this coroutine as cancelled and does not suspend, so the
                    // next line still runs and clears job.
                    cancel()
                    job = null
                }
            }
        }
    }

    private fun setObservables() {
    }

    override fun layoutId() = R.layout.activity_novel_detail
}
