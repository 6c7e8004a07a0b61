/*
 * Exercises the novel list screen: what each of its ten rows shows, what list is saved through
 * PrefManager, and how tapping a row either opens the detail screen or goes through the unlock
 * popups. launch builds and starts the activity and drains the main looper. row reaches a bound
 * row through the RecyclerView, and shown turns the first ten rows into name|author|locked strings
 * so whole lists compare in one assertion. popupClick taps a view in the most recent dialog and
 * drains the looper, because a tap may post the next dialog or a list update.
 */
package com.welleno.novels.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.UnityAdsHelper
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NovelListActivityTest {
    private fun launch(): NovelListActivity =
        Robolectric.buildActivity(NovelListActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun row(a: NovelListActivity, i: Int): View =
        a.findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(i)!!.itemView

    private fun shown(a: NovelListActivity) = (0 until 10).map {
        val r = row(a, it)
        // A row counts as locked only when tvLocked is VISIBLE; INVISIBLE and GONE both read as
        // unlocked.
        val locked = r.findViewById<View>(R.id.tvLocked).visibility == View.VISIBLE
        "${r.findViewById<TextView>(R.id.tvName).text}|${r.findViewById<TextView>(R.id.tvAuthor).text}|$locked"
    }

    private fun popupClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    /** First launch shows and saves the ten novels; an unlocked row opens its detail; a later launch shows the saved list. */
    @Test
    fun listShowsNovelsAndOpensUnlocked() {
        val a = launch()
        val expected = listOf(
            "A Pair of School Girls|Angela Brazil|false", "All For Love|John Dryden|true",
            "A Room With A View|E. M. Forster|true", "Beauty and the Beast|Anonymous|true",
            "By Wit of Woman|Arthur W. Marchmont|true", "Smiles|Tamara Leigh|true",
            "The After House|Mary Roberts Rinehart|true", "The Apartment Next Door|William Andrew Johnston|true",
            "The House of a Thousand Candles|Meredith Nicholson|true", "The Unveiling|Tamara Leigh|true"
        )
        // On first launch only the first novel is expected to be unlocked, and the saved list must
        // match the displayed one entry for entry and in the same order.
        assertEquals(expected, shown(a))
        val covers = listOf(
            R.drawable.apairofschoolgirls, R.drawable.allforlove, R.drawable.aroomwithaview,
            R.drawable.beautyandthebeast, R.drawable.bywitofwomen, R.drawable.smiles, R.drawable.theafterhouse,
            R.drawable.theapartmentnextdoor, R.drawable.thehouseofthousandcandles, R.drawable.theunveiling
        )
        assertEquals(covers, (0 until 10).map { shadowOf(row(a, it).findViewById<ImageView>(R.id.ivNovel).drawable).createdFromResId })
        val saved = PrefManager.getNovels(a.sp)
        assertEquals(expected, saved.map { "${it.name}|${it.author}|${it.isLocked}" })

        row(a, 0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(NovelDetailActivity::class.java.name, next.component!!.className)
        // Uses the literal key here instead of Constants.PreferenceKeys.novelName, so renaming the
        // key constant makes this fail. The value is the upper-case enum name, not the displayed
        // title.
        assertEquals("A_PAIR_OF_SCHOOL_GIRLS", next.getStringExtra("novelName"))
        // Opening the detail screen leaves the list activity running beneath it.
        assertFalse(a.isFinishing)

        // Changing the saved list and then launching again checks that a later launch shows the
        // stored entries, unlock and lastRead included, instead of rebuilding the defaults.
        saved[2].apply { isLocked = false; lastRead = 7 }
        PrefManager.saveNovels(saved, a.sp)
        val b = launch()
        assertEquals("A Room With A View|E. M. Forster|false", shown(b)[2])
        assertEquals(7, PrefManager.getNovels(b.sp)[2].lastRead)
        row(b, 2).performClick()
        assertEquals("A_ROOM_WITH_A_VIEW", shadowOf(b).nextStartedActivity.getStringExtra("novelName"))
    }

    /** A locked row: Cancel does nothing, Ok offline alerts, Ok online unlocks it for good. */
    @Test
    fun lockedRowUnlocksOnlyOnlineAfterOk() {
        val a = launch()
        val cm = a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored after the offline case.
        val online = cm.activeNetworkInfo
        row(a, 5).performClick()
        popupClick(R.id.tvCancel)
        // The latest dialog is still the unlock popup here, so Cancel must have closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A null active network is how the connectivity shadow makes the device offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        row(a, 5).performClick()
        popupClick(R.id.tvOk)
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("Not connected", alert.findViewById<TextView>(R.id.tvHeading).text)
        assertEquals("Connect to the internet to unlock this novel.", alert.findViewById<TextView>(R.id.tvDetail).text)
        // This Ok belongs to the alert, which is now the latest dialog, not to the unlock popup.
        popupClick(R.id.tvOk)
        assertFalse(alert.isShowing)
        assertTrue(shown(a)[5].endsWith("true"))
        assertTrue(PrefManager.getNovels(a.sp)[5].isLocked)
        assertNull(shadowOf(a).nextStartedActivity)

        shadowOf(cm).setActiveNetworkInfo(online)
        row(a, 5).performClick()
        popupClick(R.id.tvOk)
        assertEquals("Smiles|Tamara Leigh|false", shown(a)[5])
        assertFalse(PrefManager.getNovels(a.sp)[5].isLocked)
        // Only the tapped row unlocks; every row after it stays locked.
        assertTrue(shown(a).drop(6).all { it.endsWith("true") })
        a.onBackPressed()
        assertTrue(a.isFinishing)
        // After finishing, the shared ads helper is expected to hold no listener.
        assertNull(UnityAdsHelper.getUnityAdInstance().listener)
        // A fresh launch confirms the unlock was stored and not only shown.
        assertEquals("Smiles|Tamara Leigh|false", shown(launch())[5])
    }
}
