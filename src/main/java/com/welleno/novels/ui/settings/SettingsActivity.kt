/*
 * Settings screen that lets the user pick a dark or light theme, toggle volume and choose a text
 * color, saving each choice through PrefManager into sp. onCreate sets the switches from stored
 * values before it attaches listeners, so restoring state fires no save and no ad. Every change
 * calls showAd, which schedules at most one delayed interstitial in job, and the ad listener and
 * onBackPressed cancel and clear that job. The shared UnityAdsHelper holds adListener while the
 * screen lives and is detached on back or destroy.
 */
package com.welleno.novels.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.utils.Constants
import com.welleno.novels.utils.CustomPopups
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.UnityAdsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_settings
    }

    private var job: Job? = null
    private val unityAdsHelper = UnityAdsHelper.getUnityAdInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Must run before setListeners, because setting isChecked after the listeners exist
            // would trigger them, save the same values again and schedule an ad.
            initViews()
            setListeners()
            setObservables()
            unityAdsHelper.loadAds()
        } catch (ie: Exception) {

        }
    }

    private fun initViews() {
        try {
            setColor()
            // Any stored theme other than dark, including none saved, checks the light switch.
            if (PrefManager.loadPreferences(Constants.PreferenceKeys.themeMode, sp) == Constants.ThemeMode.dark)
                findViewById<Switch>(R.id.swDark).isChecked = true
            else
                findViewById<Switch>(R.id.swLight).isChecked = true
            findViewById<Switch>(R.id.swVolume).isChecked =
                    PrefManager.loadBooleanPreferences(sp, Constants.PreferenceKeys.volume)
            // Registers for interstitial completion so that a pending job is cleared.
            unityAdsHelper.listener = adListener
            unityAdsHelper.loadAddView(findViewById<RelativeLayout>(R.id.adBannerView))
        } catch (ie: Exception) {

        }
    }

    private fun setListeners() {
        findViewById<TextView>(R.id.tvTextColor).setOnClickListener {
            customPopups.showColorPopup(this@SettingsActivity, onClick)
        }
        // The two theme switches mirror each other. Turning swDark on saves dark and then sets
        // swLight off, whose listener saves dark again and sets swDark to true. swDark is already
        // true, so no further callback fires and the loop stops. Both listeners call showAd, but
        // the job guard keeps it to one pending ad.
        findViewById<Switch>(R.id.swDark).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                PrefManager.savePreferences(Constants.PreferenceKeys.themeMode, Constants.ThemeMode.dark, sp)
            else
                PrefManager.savePreferences(Constants.PreferenceKeys.themeMode, Constants.ThemeMode.light, sp)
            findViewById<Switch>(R.id.swLight).isChecked = !isChecked
            showAd()
        }
        findViewById<Switch>(R.id.swLight).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                PrefManager.savePreferences(Constants.PreferenceKeys.themeMode, Constants.ThemeMode.light, sp)
            else
                PrefManager.savePreferences(Constants.PreferenceKeys.themeMode, Constants.ThemeMode.dark, sp)
            findViewById<Switch>(R.id.swDark).isChecked = !isChecked
            showAd()
        }
        findViewById<Switch>(R.id.swVolume).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                PrefManager.saveBooleanPreferences(Constants.PreferenceKeys.volume, true, sp)
            else
                PrefManager.saveBooleanPreferences(Constants.PreferenceKeys.volume, false, sp)
            showAd()
        }
    }

    /**
     * Called when the color popup closes, and repaints the swatch with the newly stored color.
     */
    private val onClick: CustomPopups.OnClick = object : CustomPopups.OnClick {

        override fun onBackPress() {
            setColor()
            showAd()
        }
    }

    /**
     * Only interstitial completion is acted on, and banner load results are ignored.
     */
    private val adListener: UnityAdsHelper.AddCompleteListeners =
            object : UnityAdsHelper.AddCompleteListeners {
                override fun onInterstitialCompleted() {
                    try {
                        // Clearing job here lets the next settings change schedule another
                        // interstitial.
                        job?.cancel()
                        job = null
                    } catch (ie: Exception) {

                    }
                }

                override fun onLoadedBanner(b: Boolean) {

                }
            }

    // Shows an interstitial after a short delay; only one is pending at a time
    private fun showAd() {
        if (job == null)
            // For example, if the user makes three toggles within 1.5 seconds, only the first
            // starts a coroutine, and the other two see job already set and return.
            job = lifecycleScope.launch(Dispatchers.Main) {
                delay(1500)
                unityAdsHelper.showInterstitial(this@SettingsActivity)
                cancel()
                job = null
            }
    }

    private fun setColor() {
        // Unknown or missing stored colors fall back to black.
        findViewById<View>(R.id.vColor).backgroundTintList =
                when (PrefManager.loadColor(sp)) {
                    Constants.Colors.primary -> ContextCompat.getColorStateList(this, R.color.colorPrimary)
                    Constants.Colors.red -> ContextCompat.getColorStateList(this, R.color.colorRed)
                    Constants.Colors.green -> ContextCompat.getColorStateList(this, R.color.colorGreen)
                    Constants.Colors.blue -> ContextCompat.getColorStateList(this, R.color.colorBlue)
                    Constants.Colors.orange -> ContextCompat.getColorStateList(this, R.color.colorOrange)
                    Constants.Colors.pink -> ContextCompat.getColorStateList(this, R.color.colorPink)
                    Constants.Colors.yellow -> ContextCompat.getColorStateList(this, R.color.colorYellow)
                    else -> ContextCompat.getColorStateList(this, R.color.colorBlack)
                }
    }

    override fun onBackPressed() {
        try {
            unityAdsHelper.listener = null
            // Cancels a pending delayed ad so that it does not show after the screen finishes.
            job?.cancel()
            job = null
            finish()
        } catch (ie: Exception) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached here too, so the shared helper keeps no closed screen when back was not used.
        if (unityAdsHelper.listener == adListener) unityAdsHelper.listener = null
    }

    private fun setObservables() {
    }
}
