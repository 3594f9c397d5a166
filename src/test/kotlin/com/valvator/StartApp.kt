/*
 * Builds SplashActivity with Robolectric, runs the main looper until its title has text, then
 * prints and saves that screen. It then advances the looper clock four seconds and takes the
 * intent the splash screen started, building MainActivity from it by hand, since Robolectric
 * records started activities rather than launching them. show prints the action bar title and each
 * visible non-blank TextView, depth first, then draws the decor view into a bitmap saved as PNG.
 */
package com.valvator

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valvator.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README), not a test: launches the app from its launcher with the
 * stand-in server running, follows it to MainActivity, prints what each screen holds and saves
 * target/start-splash.png and target/start-main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {
    @Test
    fun start() {
        println("stand-in server: ${TestApp.server.apiUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The title starts out empty and is filled in later; waitUntil fails with "timed out"
        // after 10 s if it stays empty.
        waitUntil { splash.findViewById<TextView>(R.id.splashTitle).text.isNotEmpty() }
        show("SplashActivity", splash, "start-splash.png")

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show("MainActivity", main, "start-main.png")
    }

    private fun show(name: String, activity: Activity, png: String) {
        println("== $name")
        (activity as? AppCompatActivity)?.supportActionBar?.let { println("[action bar] ${it.title ?: ""}") }
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        // The bitmap takes the laid-out size of the decor view; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        val file = File("target", png)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            println("[${view.javaClass.simpleName}] ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
