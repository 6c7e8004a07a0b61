/*
 * Checks the episode-number popup, opened through a SettingsActivity's customPopups with a null
 * second argument: Ok must keep it open for an empty field and for 0, and close it for 12.
 */
package com.welleno.novels.utils

import android.view.View
import android.widget.EditText
import com.welleno.novels.ui.settings.SettingsActivity
import com.welleno.novels.urdu.offline.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomPopupsTest {
    /** The episode popup's Ok closes it only for a non-zero number. */
    @Test
    fun episodePopupClosesOnlyOnNonZeroNumber() {
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        a.customPopups.showEpisodePopup(a, null)
        val popup = ShadowDialog.getLatestDialog()
        val episode = popup.findViewById<EditText>(R.id.etEpisode)
        val ok = popup.findViewById<View>(R.id.tvOk)

        // Ok with the field still empty leaves the popup open.
        ok.performClick()
        assertTrue(popup.isShowing)
        episode.setText("0")
        ok.performClick()
        assertTrue(popup.isShowing)
        episode.setText("12")
        ok.performClick()
        assertFalse(popup.isShowing)
    }
}
