/*
 * Runs the push flow under Robolectric through MainActivity and OnkoMessagingService against a
 * ServerStandIn, started for each test instance and stopped in tearDown. A token reaches the app
 * through the activity's onSuccess with a hand-made InstanceIdResult, and the ServerStandIn's
 * favourites for that token show what the app sent to the server. The views and row helpers search
 * the whole view tree for a view with a given id whose shown texts include a given string; this is
 * how guideline rows and news rows are found and clicked.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed

import android.app.Notification
import android.app.NotificationManager
import android.preference.PreferenceManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import ixlero.leitlinienprogramm.com.GLOBAL_SURVEY_ID
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.messagingService.KEY_NOTIFICATION_PUSH_MODEL
import ixlero.leitlinienprogramm.com.messagingService.OnkoMessagingService
import ixlero.leitlinienprogramm.com.messagingService.PUSH_TYPE_SPECIFIC_GUIDELINE
import ixlero.leitlinienprogramm.com.messagingService.PUSH_TYPE_SURVEY_1
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.iid.InstanceIdResult
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_FIREBASE_TOKEN
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_TUTORIAL_STATUS
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.shown
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.texts
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity
import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsFragment
import me.relex.photodraweeview.PhotoDraweeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ServerStandIn

/**
 * J20-J23 through MainActivity against the server stand-in: the push token, the news feed of the
 * favourite guidelines, a news item opened, and a push message received.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own ServerStandIn, already
     * pointed at before any activity starts.
     */
    private val standIn = ServerStandIn.start().also { AppRun.pointAt(it) }

    @After
    fun tearDown() = standIn.stop()

    /** What Google's push servers deliver: the message's data as a Bundle. */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    /**
     * Used both to mark the tutorials as seen and to read the stored push token.
     */
    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Returns the view followed by all its descendants depth-first, hidden ones included, unlike
     * AppRun.texts.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * first throws NoSuchElementException when no view matches, and since texts counts only shown
     * views, a hidden row never matches.
     */
    private fun MainActivity.row(id: Int, text: String) = views(window.decorView).first { it.id == id && texts(it).contains(text) }

    private fun startOnTheGuidelineList(): MainActivity {
        // Marking the tutorials as seen lets startup go on to the guideline list.
        preferences().edit().putBoolean(KEY_TUTORIAL_STATUS, true).commit()
        val activity = AppRun.start().get()
        AppRun.runUntil { activity.shown() is GuidelineListFragment && texts(activity.window.decorView).contains("Mammakarzinom") }
        return activity
    }

    /** Firebase's part: the push token that Google's servers issued. */
    private fun MainActivity.tokenIssued(token: String) = onSuccess(object : InstanceIdResult {
        // A fixed id; the tests check only the token.
        override fun getId() = "instance"
        override fun getToken() = token
    })

    /** Mammakarzinom marked favourite on the guideline list, then the toolbar's news icon. */
    private fun openTheNewsFeedWithAFavourite(): MainActivity {
        val activity = startOnTheGuidelineList()
        activity.tokenIssued("token-1")
        // Waits until the token's registration has reached the server before a favourite is
        // marked.
        AppRun.runUntil { standIn.favourites("token-1").isNotEmpty() }
        activity.row(R.id.itemWrapper, "Mammakarzinom").findViewById<View>(R.id.ivFavorite).performClick()
        // Sent, then stored: the row marks it (the list's requests end when the news feed replaces it).
        AppRun.runUntil { "mammakarzinom" in standIn.favourites("token-1") &&
            activity.row(R.id.itemWrapper, "Mammakarzinom").findViewById<View>(R.id.ivFavSelected).isShown }
        // The favourite is sent and stored before the news feed is opened.
        activity.findViewById<View>(R.id.tvNews).performClick()
        // Waits for the feed to show its push title as well, not only the fragment.
        AppRun.runUntil { activity.shown() is NewsFeedFragment && texts(activity.window.decorView).contains("Version 4.4 erschienen") }
        return activity
    }

    @Test
    fun aTokenHandedInIsStoredAndSentToTheOwnServer() {
        val activity = startOnTheGuidelineList()
        activity.tokenIssued("token-1")
        // Expects exactly the set that the ServerStandIn holds for a token registered with no
        // favourite marked.
        AppRun.runUntil { standIn.favourites("token-1") == setOf("") }
        // The token must also be stored locally under KEY_FIREBASE_TOKEN.
        assertEquals("token-1", preferences().getString(KEY_FIREBASE_TOKEN, null))
    }

    @Test
    fun theNewsFeedListsThePushesOfTheFavouriteGuidelinesUnreadMarked() {
        val activity = openTheNewsFeedWithAFavourite()
        // Mammakarzinom's German push; Lungenkarzinom is no favourite, the English ones are left out.
        assertEquals(listOf("Version 4.4 erschienen"), views(activity.window.decorView).filter { it.id == R.id.tvNewsTitle }.map { (it as TextView).text.toString() })
        // A selected row is how the feed marks an unread item.
        assertTrue(activity.row(R.id.clNewsItemWrapper, "Version 4.4 erschienen").isSelected)
    }

    @Test
    fun aNewsItemOpenedShowsItsDateTitleTextAndImageAndIsMarkedRead() {
        val activity = openTheNewsFeedWithAFavourite()
        val badge = activity.findViewById<View>(R.id.vNewsBadge)
        // The news badge is visible while the item is still unread.
        assertEquals(View.VISIBLE, badge.visibility)
        activity.row(R.id.clNewsItemWrapper, "Version 4.4 erschienen").performClick()
        // Opening the item must both show the details screen and hide the news badge.
        AppRun.runUntil { activity.shown() is NewsDetailsFragment && badge.visibility == View.GONE }
        // Date, title and description, in the order of the ids.
        assertEquals(listOf("01.06.2021", "Version 4.4 erschienen", "Die Leitlinie Mammakarzinom liegt in Version 4.4 vor."),
            listOf(R.id.tvNewsDate, R.id.tvNewsTitle, R.id.tvNewsDesc).map { activity.findViewById<TextView>(it).text.toString() })
        // Fresco is handed the image's address (it fetches it once the window shows).
        assertTrue(activity.findViewById<PhotoDraweeView>(R.id.ivNewsImage).controller.toString().contains(standIn.clientBaseUrl + "files/abbildung.png"))
        activity.findViewById<View>(R.id.tvBack).performClick()
        // Back on the feed, the row is no longer selected, so the item now counts as read.
        AppRun.runUntil { activity.shown() is NewsFeedFragment && !activity.row(R.id.clNewsItemWrapper, "Version 4.4 erschienen").isSelected }
    }

    @Test
    fun aReceivedPushSetsTheSurveyStatusAndNotifiesOnItsChannelAndItsTapOpensTheNewsFeed() {
        // A first run stores the surveys; then the app is closed when the pushes come.
        val firstRun = AppRun.start()
        // Waits until the first run reaches the tutorials before closing it.
        AppRun.runUntil { firstRun.get().shown() is TutorialsFragment }
        firstRun.pause().stop().destroy()
        // The service is built and created with no activity running.
        val service = Robolectric.buildService(OnkoMessagingService::class.java).create().get()
        service.onMessageReceived(message("messageType" to PUSH_TYPE_SURVEY_1, "guidelineId" to GLOBAL_SURVEY_ID,
            "title" to "Umfrage", "body" to "Neue Umfrage"))
        service.onMessageReceived(message("messageType" to PUSH_TYPE_SPECIFIC_GUIDELINE, "guidelineId" to "mammakarzinom",
            "guidelineName" to "Mammakarzinom", "title" to "Version 4.4 erschienen", "body" to "Die Leitlinie liegt vor."))
        // The notifications both pushes posted are read from the shadow of the service's
        // NotificationManager.
        val notificationManager = service.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(notificationManager).allNotifications
        assertEquals(setOf("Umfrage", "Version 4.4 erschienen"), notifications.map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet())
        // Every notification must be posted on this channel, and the channel must have high
        // importance.
        assertTrue(notifications.all { it.channelId == "com.ixlero.leitlinienprogramm" })
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notificationManager.getNotificationChannel("com.ixlero.leitlinienprogramm").importance)
        // savedIntent is the intent wrapped in the notification's PendingIntent, that is, what a
        // tap would start.
        fun intentOf(title: String) = shadowOf(notifications.first { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent).savedIntent
        val tapped = intentOf("Version 4.4 erschienen")
        assertEquals(MainActivity::class.java.name, tapped.component!!.className)
        assertEquals("mammakarzinom", (tapped.getSerializableExtra(KEY_NOTIFICATION_PUSH_MODEL) as PushDbModel).guidelineId)
        // The older notification keeps its own push.
        assertEquals(GLOBAL_SURVEY_ID, (intentOf("Umfrage").getSerializableExtra(KEY_NOTIFICATION_PUSH_MODEL) as PushDbModel).guidelineId)
        // Marking the tutorials as seen lets the tapped intent lead to the news feed instead of
        // the tutorials.
        preferences().edit().putBoolean(KEY_TUTORIAL_STATUS, true).commit()
        // The activity starts with the tapped intent as its launch intent, as if the notification
        // had been tapped.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().get()
        AppRun.runUntil { activity.shown() is NewsFeedFragment }
        // The survey push set the global survey's badge.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vSurveyBadge).visibility)
    }
}
