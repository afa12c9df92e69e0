package ixlero.leitlinienprogramm.com.mvi.presentation.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ixlero.leitlinienprogramm.com.R
import java.time.Duration
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.ServerStandIn

/**
 * Test helper: the app run as its host runs it. Points the app at the server stand-in (or at
 * nothing), starts MainActivity and runs the main looper while the app's background work goes on.
 */
object AppRun {

    fun pointAt(standIn: ServerStandIn) = pointAt(standIn.clientBaseUrl, standIn.ownBaseUrl)

    fun pointAt(clientBaseUrl: String, ownBaseUrl: String) {
        System.setProperty("BASE_CLIENT_URL", clientBaseUrl)
        System.setProperty("BASE_OWN_URL", ownBaseUrl)
    }

    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Runs the main looper (its clock too) until [done], for at most [seconds] of real time. */
    fun runUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "not done after $seconds s" }
            Thread.sleep(20)
        }
    }

    /**
     * A call of a page's script: the WebView makes it on a thread of its own, where an exception
     * that the app leaves uncaught ends the app; here it fails the test.
     */
    fun script(call: () -> Unit) {
        var failure: Throwable? = null
        thread(start = false) { call() }.apply { setUncaughtExceptionHandler { _, e -> failure = e }; start() }.join()
        failure?.let { throw it }
    }

    fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.flFragmentContainer)

    /** The texts of the views on screen, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
