package com.oblavo.v2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.oblavo.deals.view.ui.SplashScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): starts the backend replacement and the
 * manifest's launcher under Robolectric, lets the splash hand over, then prints the activity and
 * destination that show with their visible texts and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        hostStart()
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        var next: android.content.Intent? = null
        idleUntil { next = nextStartedIntent(); next != null }
        val activity = startLearning(next!!).get()
        idleUntil { activity.nav().currentDestination != null }
        val root = activity.window.decorView
        idleUntil { root.width > 0 }
        println("Activity: ${activity.javaClass.name}")
        println("Destination: ${activity.resources.getResourceEntryName(activity.nav().currentDestination!!.id)}")
        println("Visible texts:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.toString()?.let { "[$it]" } })
        else -> emptyList()
    }
}
