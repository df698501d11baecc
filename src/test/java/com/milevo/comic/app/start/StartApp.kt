package com.milevo.comic.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.milevo.comic.app.R
import com.milevo.comic.app.testing.StandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app (README: `mvn -q test-compile exec:java`): the stand-in server with the app's addresses
 * pointed at it, the manifest's launcher screen under Robolectric and on through the screens it opens (the
 * channel guide is answered "male") to MainActivity; prints the screen's visible texts and writes
 * target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        const val MAIN = "com.milevo.comic.app.view.MainActivity"
        const val GUIDE = "com.milevo.comic.app.view.MaleGuideActivity"

        /** Runs the main looper (and its clock) until done() holds. */
        fun runUntil(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }

        /**
         * Starts the launcher screen and each screen it opens, as the system would, until MainActivity;
         * onScreen acts on each screen before it is left. Gives the screens in order.
         */
        fun startApp(visible: Boolean = false, onScreen: (Activity) -> Unit): List<Activity> {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val screens = mutableListOf<Activity>()
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val controller = Robolectric.buildActivity(cls, intent).setup()
                if (visible) controller.visible()
                val activity = controller.get()
                screens += activity
                if (cls.name == MAIN) return screens
                onScreen(activity)
                var next: Intent? = null
                runUntil("the screen after ${cls.simpleName}") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
                intent = next!!
            }
        }
    }

    @Test
    fun start() {
        println("Stand-in server: ${StandIn.start().url}")
        val screens = startApp(visible = true) {
            if (it.javaClass.name == GUIDE) {
                repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
                it.findViewById<View>(R.id.btnMale).performClick()
            }
        }
        println("Screens: " + screens.joinToString(" -> ") { it.javaClass.simpleName })
        // the first tab loads its data
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        val root = screens.last().window.decorView
        println("Visible texts:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    private fun printTexts(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) println("  " + v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i))
    }
}
