/*
 * Runs the six reader activities against the SMILES novel: paging, saving the page read, zoom
 * mode, text size by pinch, text colour, dark mode, the page-turn sound, and the interstitial
 * tried every fifth page change. open starts a reader with the novel name and page extras and
 * drains the main looper. pager, page and newPage dig the page TextView out of the ScrollView the
 * pager holds, and colour reads a plain background colour. Settings are written through
 * PrefManager on one activity's sp and read by the next activity opened, so the tests rely on that
 * storage being shared between activities.
 */
package com.welleno.novels.ui.home.read

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.tabs.TabLayout
import com.welleno.novels.ui.base.BaseActivity
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.utils.Constants.Colors
import com.welleno.novels.utils.Constants.PreferenceKeys
import com.welleno.novels.utils.Constants.ThemeMode
import com.welleno.novels.utils.PrefManager
import com.welleno.novels.utils.UnityAdsHelper
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    /**
     * Typed as BaseActivity so open and the helpers serve every reader; ReadActivity is the
     * default for tests that need only one.
     */
    private val readers = listOf<Class<out BaseActivity<*>>>(
        EnglishActivity::class.java, HealingActivity::class.java, HeartActivity::class.java,
        LoveActivity::class.java, NovelActivity::class.java, ReadActivity::class.java
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * idleFor also moves the looper clock forward, so posts delayed up to that time run.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun open(cls: Class<out BaseActivity<*>> = ReadActivity::class.java, page: Int = 0): BaseActivity<*> {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra(PreferenceKeys.novelName, "SMILES").putExtra(PreferenceKeys.position, page)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private val BaseActivity<*>.pager get() = findViewById<ViewPager>(R.id.vpRead)
    /**
     * Assumes the pager's first child is a ScrollView whose only child is the page TextView.
     */
    private fun BaseActivity<*>.page() = (pager.getChildAt(0) as ScrollView).getChildAt(0) as TextView
    private fun BaseActivity<*>.newPage() =
        ((this as ReadActivity).adapter.instantiateItem(pager, 0) as ScrollView).getChildAt(0) as TextView
    /**
     * Throws ClassCastException when the background is not a ColorDrawable, which fails the test.
     */
    private fun View.colour() = (background as ColorDrawable).color

    /** Every reader opens at the given page with episode tabs, saves the page read, zooms, and leaves zoom before closing. */
    @Test
    fun everyReaderReads() {
        for (cls in readers) {
            val reader = open(cls, 1)
            val tabs = reader.findViewById<TabLayout>(R.id.tlPager)
            val zoom = reader.findViewById<View>(R.id.btnZoomIn)
            // SMILES has three tabs, and the last one is labelled Last Episode instead of Episode
            // 3.
            assertEquals(listOf("Episode 1", "Episode 2", "Last Episode"),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            assertEquals(1, reader.pager.currentItem)
            // Opening at page 1 already saves it as the last reading, before any page change.
            assertEquals(1, PrefManager.getLastReading("SMILES", reader.sp))
            reader.pager.currentItem = 2
            assertEquals(2, PrefManager.getLastReading("SMILES", reader.sp))

            zoom.performClick()
            idle()
            assertEquals(View.GONE, tabs.visibility)
            assertEquals(View.GONE, zoom.visibility)
            // The first back press only leaves zoom and brings the tabs and button back; the
            // second finishes the activity.
            reader.onBackPressed()
            idle()
            assertEquals(View.VISIBLE, tabs.visibility)
            assertEquals(View.VISIBLE, zoom.visibility)
            assertFalse(reader.isFinishing)
            reader.onBackPressed()
            assertTrue(cls.simpleName, reader.isFinishing)
        }
    }

    /** Pinches through the spans and returns the nanoseconds the main thread spent handling them. */
    private fun pinch(view: View, vararg spans: Float) = spans.sumOf { span ->
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // The two fingers sit span apart on the line y = 300, centred on x = 400; for example,
        // span 300 puts them at 250 and 550.
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = 400f + (it - 0.5f) * span; y = 300f } }
        val start = System.nanoTime()
        // Only two-pointer ACTION_MOVE events are dispatched, with no down or up events. Only the
        // dispatch is timed; idleFor(200) then runs posted work outside the measured time.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, props, coords,
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
        (System.nanoTime() - start).also { idleFor(200) }
    }

    /** Pages take the saved size, which a pinch out grows by 2 px and a pinch in shrinks, each saved, without holding the main thread; light text takes the saved colour (black when none); dark mode darkens pager, page and text whatever the colour. */
    @Test
    fun sizeColoursAndDarkMode() {
        PrefManager.saveSize(80f, open().sp)
        val light = open()
        val text = light.page()
        assertEquals(80f, text.textSize)
        // Going from 300 to 600 spreads the fingers, a pinch out, so the size goes from 80 to 82.
        pinch(text, 300f, 600f)
        assertEquals(82f, text.textSize)
        assertEquals(82f, PrefManager.getSize(light.sp))
        // The reverse pinch must spend under 200 ms (200_000_000 ns) in dispatch in total, and it
        // brings the size back to 80.
        assertTrue(pinch(text, 600f, 300f) < 200_000_000)
        assertEquals(80f, text.textSize)
        assertEquals(80f, PrefManager.getSize(light.sp))

        // With no colour saved, light-mode text is black on a white pager.
        assertEquals(Color.BLACK, text.currentTextColor)
        assertEquals(Color.WHITE, light.pager.colour())
        mapOf(
            Colors.primary to R.color.colorPrimary, Colors.red to R.color.colorRed,
            Colors.green to R.color.colorGreen, Colors.blue to R.color.colorBlue,
            Colors.orange to R.color.colorOrange, Colors.pink to R.color.colorPink,
            Colors.yellow to R.color.colorYellow, Colors.black to R.color.colorBlack
        ).forEach { (name, res) ->
            PrefManager.saveColor(name, light.sp)
            // The colour name is the assertion message, so a failure names the colour that broke.
            assertEquals(name, ContextCompat.getColor(light, res), light.newPage().currentTextColor)
        }

        // Dark mode is saved while black is still the saved colour, and the dark values checked
        // below must apply regardless.
        PrefManager.savePreferences(PreferenceKeys.themeMode, ThemeMode.dark, light.sp)
        val dark = open()
        assertEquals(ContextCompat.getColor(dark, R.color.colorDark), dark.pager.colour())
        // The page background is read from the ScrollView that holds the text.
        assertEquals(Color.parseColor("#1E1E1E"), (dark.page().parent as View).colour())
        assertEquals(Color.parseColor("#E1E1E1"), dark.page().currentTextColor)
    }

    /** With volume on, a page change in any reader plays R.raw.sound on a background thread, which ends with the sound. */
    @Test
    fun volumeOnPlaysSound() {
        // Every player created reports a 500 ms duration, so one second of idling covers playback.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        for (cls in readers) {
            val reader = open(cls)
            PrefManager.saveBooleanPreferences(PreferenceKeys.volume, true, reader.sp)
            val made = CountDownLatch(1)
            var player: ShadowMediaPlayer? = null
            var thread: Thread? = null
            // The create listener runs on the thread that makes the player, so recording that
            // thread shows the sound is set up off the main thread.
            ShadowMediaPlayer.setCreateListener { _, shadow ->
                thread = Thread.currentThread()
                // runs after onLooperPrepared has returned, so after create() has set the source
                Handler(Looper.myLooper()!!).post { player = shadow; made.countDown() }
            }
            // The page change starts the sound; the latch waits up to ten seconds for the player
            // to appear.
            reader.pager.currentItem = 1
            assertTrue(cls.simpleName, made.await(10, TimeUnit.SECONDS))
            assertEquals(R.raw.sound, player!!.sourceResId)
            assertTrue(thread is HandlerThread)
            assertEquals(cls.simpleName, ShadowMediaPlayer.State.STARTED, player!!.state)
            // One second of clock passes the 500 ms duration, and the join then waits for the
            // sound thread to end.
            idleFor(1000)
            thread!!.join(10_000)
            assertEquals(cls.simpleName, ShadowMediaPlayer.State.END, player!!.state)
            assertFalse(cls.simpleName, thread!!.isAlive)
        }
    }

    /** A fifth page change with no interstitial loaded leaves the next fifth change free to show one. */
    @Test
    fun adTriedAgainAfterNoAd() {
        val helper = UnityAdsHelper.getUnityAdInstance()
        for (cls in readers) {
            val reader = open(cls)
            // Cycles through the three pages; from page 0 the five changes land on 1, 2, 0, 1, 2.
            // idleFor then gives delayed ad work three seconds of clock.
            val fivePages = { repeat(5) { reader.pager.currentItem = (reader.pager.currentItem + 1) % 3 }; idleFor(3000) }
            // The first five changes happen with no interstitial loaded.
            fivePages()
            val shown = mutableListOf<Activity>()
            // A fake interstitial that only records each activity it is asked to show on.
            helper.mInterstitialAd = object : InterstitialAd() {
                override fun getResponseInfo(): Any? = null
                override fun getFullScreenContentCallback(): FullScreenContentCallback? = null
                override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {}
                override fun show(activity: Activity) { shown += activity }
            }
            helper.isInterstitialLoaded = true
            fivePages()
            // Resets the shared singleton so the next reader, and later tests, start with no ad
            // loaded.
            helper.mInterstitialAd = null
            helper.isInterstitialLoaded = false
            // Exactly one show, on this reader: the earlier fifth change, with no ad loaded, must
            // not have used up the turn.
            assertEquals(cls.simpleName, listOf<Activity>(reader), shown)
        }
    }
}
