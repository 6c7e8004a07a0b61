/*
 * Exercises PrefManager on the SharedPreferences of a started SettingsActivity: defaults after
 * clearing, then one save of each kind, then reads showing each value kept beside the others. The
 * last reading is stored per novel name, and unLockNovel changes the saved novel list.
 */
package com.welleno.novels.utils

import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.ui.settings.SettingsActivity
import com.welleno.novels.utils.Constants.PreferenceKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefManagerTest {
    /** Defaults before any save; each save keeps every other setting; last read per novel; unlock by name. */
    @Test
    fun eachSettingIsKeptBesideTheOthers() {
        val sp = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().sp
        // Cleared so that nothing saved while the activity started can mask the defaults.
        sp.edit().clear().commit()
        // Theme mode and colour default to the string 0, size to 60, volume to off, and last
        // reading to page 0.
        assertEquals("0", PrefManager.loadPreferences(PreferenceKeys.themeMode, sp))
        assertEquals("0", PrefManager.loadColor(sp))
        assertEquals(60f, PrefManager.getSize(sp), 0f)
        assertFalse(PrefManager.loadBooleanPreferences(sp, PreferenceKeys.volume))
        assertTrue(PrefManager.getNovels(sp).isEmpty())
        assertEquals(0, PrefManager.getLastReading("SMILES", sp))

        // These Novels take the title first; the saveLastRead calls below pass the upper-case name
        // first and the page as the sixth argument.
        PrefManager.saveNovels(
            arrayListOf(Novels("Smiles", "SMILES", "Tamara Leigh", 1, true), Novels("The After House", "THE_AFTER_HOUSE", "Mary Roberts Rinehart", 2, true)),
            sp
        )
        PrefManager.savePreferences(PreferenceKeys.themeMode, Constants.ThemeMode.dark, sp)
        PrefManager.saveColor(Constants.Colors.green, sp)
        PrefManager.saveSize(80f, sp)
        PrefManager.saveBooleanPreferences(PreferenceKeys.volume, true, sp)
        PrefManager.saveLastRead(Novels("SMILES", "", "", 0, false, 3), sp)
        PrefManager.saveLastRead(Novels("THE_AFTER_HOUSE", "", "", 0, false, 1), sp)
        // Saving SMILES again replaces page 3 with 5.
        PrefManager.saveLastRead(Novels("SMILES", "", "", 0, false, 5), sp)
        // The title Smiles, not the name SMILES, selects the novel to unlock.
        PrefManager.unLockNovel("Smiles", sp)

        assertEquals(Constants.ThemeMode.dark, PrefManager.loadPreferences(PreferenceKeys.themeMode, sp))
        assertEquals(Constants.Colors.green, PrefManager.loadColor(sp))
        assertEquals(80f, PrefManager.getSize(sp), 0f)
        assertTrue(PrefManager.loadBooleanPreferences(sp, PreferenceKeys.volume))
        assertEquals(5, PrefManager.getLastReading("SMILES", sp))
        assertEquals(1, PrefManager.getLastReading("THE_AFTER_HOUSE", sp))
        // Smiles is unlocked, The After House is still locked, and the saved order is kept.
        assertEquals(listOf(false, true), PrefManager.getNovels(sp).map { it.isLocked })
    }
}
