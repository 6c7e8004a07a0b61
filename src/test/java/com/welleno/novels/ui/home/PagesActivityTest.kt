/*
 * Checks the page grid of one novel, THE_AFTER_HOUSE, and that both its cells and its Last Read
 * button start one of six reader activities. startsReaders taps a view 150 times, collects each
 * started intent, and asserts that together the intents reach every reader class and that each
 * carries the expected page and novel name. The test checks a grid cell first, then saves
 * last-read entries for two novels and checks that Last Read uses this novel's entry.
 */
package com.welleno.novels.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welleno.novels.di.assistedFactory.GridlayoutAI
import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.ui.home.read.EnglishActivity
import com.welleno.novels.ui.home.read.HealingActivity
import com.welleno.novels.ui.home.read.HeartActivity
import com.welleno.novels.ui.home.read.LoveActivity
import com.welleno.novels.ui.home.read.NovelActivity
import com.welleno.novels.ui.home.read.ReadActivity
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.utils.Constants.PreferenceKeys
import com.welleno.novels.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesActivityTest {
    private val readers = listOf(
        EnglishActivity::class.java, HealingActivity::class.java, HeartActivity::class.java,
        LoveActivity::class.java, NovelActivity::class.java, ReadActivity::class.java
    ).map { it.name }.toSet()

    /** Taps the view until every reader has been picked; each start carries the page and the novel. */
    private fun PagesActivity.startsReaders(view: View, page: Int) {
        // The reader changes between taps, and 150 taps give each of the six room to appear.
        // nextStartedActivity removes each intent as it is read, so every tap yields its own
        // intent.
        val started = (1..150).map { view.performClick(); shadowOf(this).nextStartedActivity }
        assertEquals(readers, started.map { it.component!!.className }.toSet())
        started.forEach {
            // The default of -1 makes a missing position extra fail instead of matching page 0.
            assertEquals(page, it.getIntExtra(PreferenceKeys.position, -1))
            assertEquals("THE_AFTER_HOUSE", it.getStringExtra(PreferenceKeys.novelName))
        }
    }

    /** A grid with one cell per page of the novel; a cell opens a reader at its page, Last Read at the saved page. */
    @Test
    fun pagesOpenReaders() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PagesActivity::class.java)
            .putExtra(PreferenceKeys.novelName, "THE_AFTER_HOUSE")
        val pages = Robolectric.buildActivity(PagesActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = pages.findViewById<RecyclerView>(R.id.rvPages)
        assertTrue(list.layoutManager is GridlayoutAI)
        // Four cells, one per page. The cell at position 2 is labelled Episode 3, so labels count
        // from one while the position extra stays zero-based.
        assertEquals(4, list.adapter!!.itemCount)
        val cell = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Episode 3", cell.findViewById<TextView>(R.id.tvEpisode).text.toString())
        pages.startsReaders(cell, 2)

        // The SMILES entry is saved first to show that another novel's last-read page is not used;
        // THE_AFTER_HOUSE at 3 is the page Last Read must open.
        PrefManager.saveLastRead(Novels("SMILES", "", "", 0, false, 1), pages.sp)
        PrefManager.saveLastRead(Novels("THE_AFTER_HOUSE", "", "", 0, false, 3), pages.sp)
        pages.startsReaders(pages.findViewById(R.id.tvLastRead), 3)
    }
}
