package ixlero.leitlinienprogramm.com

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.shown
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ServerStandIn

/**
 * The README's start command (not part of the test suite): the host's part of a start. Starts the
 * server stand-in, points the app at it, has Robolectric create OnkoApp and MainActivity as Android
 * would, runs the main looper through the splash, then prints what the screen shows and writes a
 * screenshot; skips the tutorials and does the same for the guideline list.
 *
 *     mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartExample {

    @Test
    fun start() {
        val standIn = ServerStandIn.start()
        AppRun.pointAt(standIn)
        println("Server stand-in at ${standIn.clientBaseUrl}")
        val activity = AppRun.start().get()
        AppRun.runUntil { activity.shown() is TutorialsFragment }
        show(activity, "tutorials")
        activity.findViewById<View>(R.id.btSkip).performClick()
        AppRun.runUntil { activity.shown() is GuidelineListFragment && AppRun.texts(activity.window.decorView).size > 5 }
        show(activity, "guideline-list")
        standIn.stop()
    }

    private fun show(activity: MainActivity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.shown()?.javaClass?.simpleName} shows:")
        AppRun.texts(root).forEach { println("   $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-$name.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
