/*
 * Checks the settings screen: the dark and light switches, the volume switch and the text colour
 * popup, each stored through PrefManager and read back by a second SettingsActivity. The colour
 * popup marks the chosen colour with a check mark on its swatch. The test taps red, confirms with
 * Ok, and expects both the stored colour name and the preview tint to follow.
 */
package com.welleno.novels.ui.settings

import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.utils.Constants
import com.welleno.novels.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /** The switches stay exclusive and are saved; a colour picked in the popup is saved and previewed. */
    @Test
    fun settingsAreSavedAndShown() {
        val a = open()
        val dark = a.findViewById<Switch>(R.id.swDark)
        val light = a.findViewById<Switch>(R.id.swLight)
        // With nothing saved, light is on and dark is off.
        assertTrue(light.isChecked && !dark.isChecked)

        // Turning dark on must turn light off in the same click and save the dark theme mode at
        // once.
        dark.performClick()
        assertTrue(dark.isChecked && !light.isChecked)
        assertEquals(Constants.ThemeMode.dark, PrefManager.loadPreferences(Constants.PreferenceKeys.themeMode, a.sp))
        // Volume is only switched on here; its saved value is checked after reopening.
        a.findViewById<Switch>(R.id.swVolume).performClick()

        a.findViewById<View>(R.id.tvTextColor).performClick()
        // Drained before the latest dialog is read so that the popup's setup has run.
        shadowOf(Looper.getMainLooper()).idle()
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("\u2713", popup.findViewById<TextView>(R.id.vBlack).text.toString())
        popup.findViewById<View>(R.id.vRed).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("\u2713", popup.findViewById<TextView>(R.id.vRed).text.toString())
        // Picking red moves the mark: red gets the check and black's text becomes empty.
        assertEquals("", popup.findViewById<TextView>(R.id.vBlack).text.toString())
        popup.findViewById<View>(R.id.tvOk).performClick()
        assertFalse(popup.isShowing)
        assertEquals(Constants.Colors.red, PrefManager.loadColor(a.sp))
        assertEquals(
            ContextCompat.getColor(a, R.color.colorRed),
            a.findViewById<View>(R.id.vColor).backgroundTintList!!.defaultColor
        )

        // A second activity must take every setting from storage, including the mark in the colour
        // popup.
        val again = open()
        assertTrue(again.findViewById<Switch>(R.id.swDark).isChecked)
        assertFalse(again.findViewById<Switch>(R.id.swLight).isChecked)
        assertTrue(again.findViewById<Switch>(R.id.swVolume).isChecked)
        again.findViewById<View>(R.id.tvTextColor).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("\u2713", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.vRed).text.toString())
    }
}
