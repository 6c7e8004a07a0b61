/*
 * Drives NovelDetailActivity under Robolectric by starting it with a novel name extra, then checks
 * its title, author, cover, banner and Read button. open builds the intent, runs the full
 * lifecycle with setup, and drains the main looper so posted work has finished before any view is
 * read. text and cover then read views from that started activity. The single test checks one
 * novel in depth, then every Constants.Novels entry for distinct titles and covers, then the
 * fallback for unknown or absent names.
 */
package com.welleno.novels.ui.home

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NovelDetailActivityTest {
    private fun open(name: String?): NovelDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NovelDetailActivity::class.java)
        // A null name leaves the extra out entirely, so the fallback case covers a missing extra,
        // not an extra holding null.
        if (name != null) intent.putExtra(Constants.PreferenceKeys.novelName, name)
        return Robolectric.buildActivity(NovelDetailActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun NovelDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * createdFromResId is the resource id the drawable was inflated from, or 0 when it was not
     * made from a resource; the distinctness check below drops those zeros.
     */
    private fun NovelDetailActivity.cover() =
        shadowOf(findViewById<ImageView>(R.id.ivNovel).drawable).createdFromResId

    /** A novel shows its title, author, cover and banner, Read opens its pages; every novel has its own file and cover, an unknown or missing name shows The Unveiling. */
    @Test
    fun showsTheNovel() {
        val smiles = open("SMILES")
        assertEquals("Smiles", smiles.text(R.id.tvTitle))
        assertEquals("Tamara Leigh", smiles.text(R.id.tvAuthor))
        assertEquals(R.drawable.smiles, smiles.cover())
        // Exactly one child is expected in the banner container, so adding a second banner during
        // start-up fails here.
        assertEquals(1, smiles.findViewById<RelativeLayout>(R.id.adBannerView).childCount)
        smiles.findViewById<TextView>(R.id.tvRead).performClick()
        val next = shadowOf(smiles).nextStartedActivity
        assertEquals(PagesActivity::class.java.name, next.component!!.className)
        assertEquals("SMILES", next.getStringExtra(Constants.PreferenceKeys.novelName))

        // Opens one activity per enum constant, passing the constant's name, such as SMILES.
        val novels = Constants.Novels.values().map { open(it.name) }
        // Expects exactly ten distinct titles across the opened novels, so a novel that fell back
        // to The Unveiling would duplicate that entry and shrink the set.
        assertEquals(10, novels.map { it.text(R.id.tvTitle) }.toSet().size)
        assertEquals(10, novels.map { it.cover() }.filter { it != 0 }.toSet().size)

        for (unknown in listOf("NOPE", null)) {
            val fallback = open(unknown)
            assertEquals("The Unveiling", fallback.text(R.id.tvTitle))
            assertEquals(R.drawable.theunveiling, fallback.cover())
        }
    }
}
