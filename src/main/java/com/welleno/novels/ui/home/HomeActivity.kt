/*
 * Builds the home screen, loads the ad banner and ads on startup, and wires its cards to actions.
 * onCreate runs initViews, then setListeners, then setObservables, so the ads start loading before
 * any card can be tapped. The Settings and Read cards open other activities through
 * navigateActivity. The Rate, More and Share cards open Play Store pages, each trying the store
 * app first and then falling back to the web page. Most steps sit in try blocks whose catch is
 * empty, so a failure is dropped silently and the screen stays open.
 */
package com.welleno.novels.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.cardview.widget.CardView
import com.welleno.novels.ui.settings.SettingsActivity
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ActivityHomeBinding
import com.welleno.novels.utils.UnityAdsHelper
import com.welleno.novels.utils.navigateActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    /**
     * One instance taken from getUnityAdInstance when the activity is built; initViews uses it for
     * both the banner and the other ads.
     */
    private val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setListeners()
        setObservables()
    }

    private fun initViews() {
        try {
            // The banner view is passed in before loadAds runs; if either call throws, the catch
            // drops the error and startup goes on without ads.
            unityAdsHelper.loadAddView(findViewById(R.id.adBannerView))
            unityAdsHelper.loadAds()
        } catch (e: Exception) {

        }
    }

    private fun setListeners() {

        findViewById<CardView>(R.id.cvSettings).setOnClickListener {
            try {
                navigateActivity(SettingsActivity::class.java, this, false)
            } catch (e: Exception) {

            }
        }

        findViewById<CardView>(R.id.cvRead).setOnClickListener {
            try {
                navigateActivity(NovelListActivity::class.java, this, false)
            } catch (e: Exception) {

            }
        }

        findViewById<CardView>(R.id.cvSearch).setOnClickListener {

        }

        findViewById<CardView>(R.id.cvRate).setOnClickListener {
            try {
                rate()
            } catch (e: Exception) {

            }
        }

        findViewById<CardView>(R.id.cvMore).setOnClickListener {
            try {
                more()
            } catch (e: Exception) {

            }
        }

        findViewById<CardView>(R.id.cvShare).setOnClickListener {
            try {
                share()
            } catch (e: Exception) {

            }
        }

    }

    /**
     * The market scheme only opens in the Play Store app, so when no activity can handle it the
     * ActivityNotFoundException sends the same listing to a browser through the https address.
     */
    private fun share() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.novels.apairofschoolgirls")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.novels.apairofschoolgirls")
                )
            )
        }
    }

    /**
     * Uses the same store-app-then-web fallback as share, but opens a fixed developer page instead
     * of an app listing.
     */
    private fun more() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleStudio")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")
                )
            )
        }
    }

    /**
     * Builds both addresses from this app's own packageName, so the listing shown is the one for
     * the installed app.
     */
    private fun rate() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * Calls finish directly instead of super.onBackPressed, so pressing back always closes this
     * screen.
     */
    override fun onBackPressed() {
        try {
            finish()
        } catch (e: Exception) {
        }
    }

    private fun setObservables() {

    }

    override fun layoutId() = R.layout.activity_home
}
