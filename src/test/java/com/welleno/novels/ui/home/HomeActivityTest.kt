/*
 * Robolectric tests for the home screen's cards. Each tap clicks a view by id and reads the next
 * started intent from the activity's shadow, which also removes it from the queue, so each
 * assertion sees only its own tap.
 */
package com.welleno.novels.ui.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdView
import com.welleno.novels.ui.settings.SettingsActivity
import com.welleno.novels.urdu.offline.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Lazy so that each test method, which runs on a fresh test instance, sets up its own activity
     * only when first used.
     */
    private val home by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }

    private fun tap(id: Int): Intent? {
        home.findViewById<View>(id).performClick()
        return shadowOf(home).nextStartedActivity
    }

    /** Each card starts its screen or store page; the banner holds one ad view; back finishes. */
    @Test
    fun cardsStartTheirTargets() {
        val banner = home.findViewById<RelativeLayout>(R.id.adBannerView)
        assertEquals(1, banner.childCount)
        assertTrue(banner.getChildAt(0) is AdView)
        assertEquals(NovelListActivity::class.java.name, tap(R.id.cvRead)!!.component!!.className)
        assertEquals(SettingsActivity::class.java.name, tap(R.id.cvSettings)!!.component!!.className)
        // Search starts no activity, so the shadow has nothing to return.
        assertNull(tap(R.id.cvSearch))
        assertEquals("market://details?id=com.welleno.novels.apairofschoolgirls", tap(R.id.cvRate)!!.dataString)
        assertEquals("market://developer?id=ExampleStudio", tap(R.id.cvMore)!!.dataString)
        assertEquals("market://details?id=com.example.novels.apairofschoolgirls", tap(R.id.cvShare)!!.dataString)
        assertFalse(home.isFinishing)
        // Back on the home screen is expected to finish it.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** Without a store app, Rate, More and Share open the https store pages instead. */
    @Test
    fun missingStoreAppFallsBackToHttps() {
        val web = mapOf(
            R.id.cvRate to "https://play.google.com/store/apps/details?id=com.welleno.novels.apairofschoolgirls",
            R.id.cvMore to "https://play.google.com/store/apps/developer?id=ExampleStudio",
            R.id.cvShare to "https://play.google.com/store/apps/details?id=com.example.novels.apairofschoolgirls"
        )
        // With checkActivities on, starting an intent that no registered activity handles throws.
        // Only the browser entries below resolve, so the store intents fail and the screen is
        // expected to fall back to the https pages.
        shadowOf(home.application).checkActivities(true)
        web.values.forEach {
            // A fresh ResolveInfo per URL registers a handler for that exact view intent.
            val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
            shadowOf(home.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(it)), browser)
        }
        web.forEach { (card, url) -> assertEquals(url, tap(card)!!.dataString) }
    }
}
