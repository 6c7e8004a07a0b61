/*
 * Robolectric test that drives the launcher path end to end. It resolves the launch intent from
 * the manifest, runs the splash activity through its lifecycle and advances the main looper so
 * that delayed work fires. It then checks that the splash finished and asked for HomeActivity.
 * Finally it sets up HomeActivity from that same intent, prints the texts it finds and renders the
 * decor view into a PNG.
 */
package com.welleno.novels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welleno.novels.application.MyApplication
import com.welleno.novels.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start, as Android does it: the manifest's application and launcher activity, the splash run
 * out, then the screen reached is printed and saved as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun startReachesHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        // The launcher class is looked up by name rather than fixed in the test, so the test
        // follows whatever activity the manifest declares.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch)
            .setup().get()
        // Four seconds of looper time lets delayed main-thread work in the splash run without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val root = home.window.decorView
        println("Reached: ${home.javaClass.name}")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Texts are compared in depth-first view order, so reordering the cards fails this check.
        assertEquals(listOf("Read", "Settings", "Search", "Rate", "More", "Share"), texts(root))
    }

    /**
     * An EditText also counts as a TextView here, and leaf views of other kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
