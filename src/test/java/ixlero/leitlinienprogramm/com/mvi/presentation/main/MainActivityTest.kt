/*
 * Drives MainActivity under Robolectric, either against a ServerStandIn or against a local port
 * where nothing listens, and waits with AppRun.runUntil for each screen or view state before
 * asserting on it. Helpers read and write the tutorial flag in the default shared preferences,
 * reach the activity's private presenter and BasePresenter.dispatchAction by reflection, and take
 * the intents that the activity starts. Every test that starts the activity calls AppRun.pointAt
 * first, either directly or through a helper. Any ServerStandIn a test starts is kept in standIn,
 * so that tearDown can stop it.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ixlero.leitlinienprogramm.com.GLOBAL_SURVEY_ID
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.app.AppModule
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_TUTORIAL_STATUS
import ixlero.leitlinienprogramm.com.messagingService.KEY_NOTIFICATION_PUSH_MODEL
import ixlero.leitlinienprogramm.com.messagingService.KEY_SURVEY_NAME
import ixlero.leitlinienprogramm.com.messagingService.PUSH_TYPE_SURVEY_1
import ixlero.leitlinienprogramm.com.mvi.actions.Action
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.shown
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.texts
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DisplayConfirmDownloadDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DisplayDownloadErrorDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DisplayUnreadPushesCountAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawSplashScreenAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawSurveyAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawSurveyBadgeAction
import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsFragment
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.ServerStandIn

/**
 * J1-J4 through MainActivity, started as its host starts it, against the server stand-in; then the
 * branches they rest on: the settings path, the tutorials' last page, a notification tapped.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Holds the ServerStandIn the current test started, or null when none is running; a test that
     * stops it itself clears it, so tearDown does not stop it a second time.
     */
    private var standIn: ServerStandIn? = null

    @After
    fun tearDown() {
        // Does nothing when no ServerStandIn was started, or when the test already stopped and
        // cleared it.
        standIn?.stop()
    }

    /**
     * The same store the test checks after the app's tutorial screens run, so the flag written
     * here and the flag the app leaves are read from one place.
     */
    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * False when the key was never written, as at the start of each Robolectric test.
     */
    private fun tutorialsSeen() = preferences().getBoolean(KEY_TUTORIAL_STATUS, false)

    /**
     * commit writes before it returns, unlike apply, so the flag is stored before the next
     * AppRun.start.
     */
    private fun seeTutorials() = preferences().edit().putBoolean(KEY_TUTORIAL_STATUS, true).commit()

    /**
     * True only when both titles are among the shown texts, so a list that has loaded only one of
     * them does not count as listed.
     */
    private fun MainActivity.listed() = texts(window.decorView).containsAll(listOf("Mammakarzinom", "Lungenkarzinom"))

    /**
     * The field is looked up by reflection on every access; the cast throws ClassCastException if
     * the field holds anything other than a MainPresenter.
     */
    private val MainActivity.presenter get() =
        MainActivity::class.java.getDeclaredField("presenter").apply { isAccessible = true }.get(this) as MainPresenter

    /** What a presenter's own streams do: dispatch an action (for the codes that only they produce). */
    private fun MainActivity.dispatch(action: Action) {
        // getDeclaredMethod searches only BasePresenter itself, where dispatchAction is declared,
        // and invoking it on the MainPresenter instance runs it for that presenter.
        BasePresenter::class.java.getDeclaredMethod("dispatchAction", Action::class.java).apply { isAccessible = true }
            .invoke(presenter, action)
        // With a condition that is already true, runUntil idles the main looper for one 100 ms
        // step and returns, so the dispatched state reaches the views before the caller asserts.
        AppRun.runUntil { true }
    }

    /**
     * isShown is false when the view or any of its ancestors is not visible, so views hidden by
     * their parent count as hidden.
     */
    private fun MainActivity.visible(id: Int) = findViewById<View>(id).isShown

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun MainActivity.opened(): Intent {
        // Waits until some start has been recorded, then nextStartedActivity takes it off the
        // queue, so a later call gets the start that follows.
        AppRun.runUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Marks the tutorials as seen before starting, so startup goes on to the guideline list
     * instead of the tutorials.
     */
    private fun startOnTheGuidelineList(): ActivityController<MainActivity> {
        standIn = ServerStandIn.start().also { AppRun.pointAt(it) }
        seeTutorials()
        val controller = AppRun.start()
        // Waits for both the fragment and both titles, so callers begin with the list filled.
        AppRun.runUntil { controller.get().shown() is GuidelineListFragment && controller.get().listed() }
        return controller
    }

    private fun startWithTheServerDown(): Pair<MainActivity, Int> {
        // Port 0 makes the system pick a free port, and use closes the socket again, so nothing is
        // listening there while the dialog is awaited.
        val port = ServerSocket(0).use { it.localPort }
        // Both base URLs point at that same closed port, so every request the app makes fails.
        AppRun.pointAt("http://127.0.0.1:$port/", "http://127.0.0.1:$port/own/")
        val activity = AppRun.start().get()
        // Waits only until some dialog shows; the callers then cast it to AlertDialog.
        AppRun.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The port is returned so that a test can later start a ServerStandIn on it without
        // pointing the app again.
        return activity to port
    }

    @Test
    fun firstRunStoresTheCatalogueAndOpensTheTutorialsALaterRunTheGuidelineList() {
        standIn = ServerStandIn.start().also { AppRun.pointAt(it) }
        // Left before the splash's animation starts: its pending layout change is dropped.
        val left = AppRun.start()
        // Waits only for the SplashFragment to be shown, then closes the activity straight away.
        AppRun.runUntil { left.get().shown() is SplashFragment }
        left.pause().stop().destroy()
        // Advances the main looper and its clock by one second, so work that the destroyed
        // activity posted with a delay runs before the next start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The tutorials are still unseen here, so with the server up this run is expected to stop
        // on the TutorialsFragment.
        val first = AppRun.start()
        AppRun.runUntil { first.get().shown() is TutorialsFragment }
        first.pause().stop().destroy()
        // A later run, with the tutorials seen and the server down: the stored catalogue is listed.
        standIn!!.stop()
        // Cleared because the ServerStandIn was stopped just above.
        standIn = null
        seeTutorials()
        val later = AppRun.start().get()
        // No server answers now, so both titles must come from what the first run left on the
        // device.
        AppRun.runUntil { later.shown() is GuidelineListFragment && later.listed() }
    }

    @Test
    fun withNothingStoredAndTheServerDownTheSplashAsksAndRetryGetsThroughOnceItAnswers() {
        // The no-internet dialog is already showing when this returns.
        val (activity, port) = startWithTheServerDown()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.no_internet), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Started on the port the app is already pointed at, so the retry reaches it without
        // another pointAt call.
        standIn = ServerStandIn.start(port)
        // The positive button is the retry.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.runUntil { activity.shown() is TutorialsFragment }
        // The dialog must have been dismissed once the retry got through.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun skippingTheTutorialsStoresThatTheyWereSeenAndOpensTheGuidelineList() {
        standIn = ServerStandIn.start().also { AppRun.pointAt(it) }
        val activity = AppRun.start().get()
        AppRun.runUntil { activity.shown() is TutorialsFragment }
        // The flag must still be unset before the skip, or the true value after the skip would
        // prove nothing.
        assertFalse(tutorialsSeen())
        activity.findViewById<TextView>(R.id.btSkip).performClick()
        AppRun.runUntil { activity.shown() is GuidelineListFragment && activity.listed() }
        assertTrue(tutorialsSeen())
    }

    @Test
    fun eachScreenSetsTheToolbarAndTheBottomBarOpensTheWebSiteAndTheImpressum() {
        val activity = startOnTheGuidelineList().get()
        assertEquals(activity.getString(R.string.guide_list), activity.findViewById<TextView>(R.id.tvToolbarTitle).text)
        // The expected values follow the order of the ids: back hidden; favourite, survey and news
        // shown; search hidden.
        assertEquals(listOf(false, true, true, true, false), listOf(R.id.tvBack, R.id.tvFavorite, R.id.flSurvey, R.id.flNews, R.id.tvSearch).map { activity.visible(it) })
        activity.click(R.id.tvSurvey)
        // Each click is checked through the intent it starts, which opened() waits for and takes
        // off the queue.
        assertEquals("https://umfrage.example/alle-leitlinien", activity.opened().dataString)
        activity.click(R.id.tvWeb)
        assertEquals(activity.getString(R.string.web_site_url), activity.opened().dataString)
        activity.click(R.id.tvImpressum)
        assertEquals(activity.getString(R.string.impressum_url), activity.opened().dataString)
        activity.click(R.id.tvFavorite)
        AppRun.runUntil { activity.shown() is SavedChaptersFragment }
        assertEquals(activity.getString(R.string.saved_chapters_title_text), activity.findViewById<TextView>(R.id.tvToolbarTitle).text)
        // On the saved chapters screen the toolbar turns this around: back is shown, favourite and
        // news are hidden.
        assertEquals(listOf(true, false, false), listOf(R.id.tvBack, R.id.tvFavorite, R.id.flNews).map { activity.visible(it) })
        activity.click(R.id.tvBack)
        AppRun.runUntil { activity.shown() is GuidelineListFragment }
        activity.click(R.id.tvNews)
        AppRun.runUntil { activity.shown() is NewsFeedFragment }
        activity.click(R.id.tvBack)
        // Waiting for the favourite icon as well confirms that the toolbar was set back for the
        // list.
        AppRun.runUntil { activity.shown() is GuidelineListFragment && activity.visible(R.id.tvFavorite) }
    }

    @Test
    fun eachMainViewStateCodeOpensItsScreenOrAction() {
        // Calls presenter methods and dispatches actions directly, reaching screens and dialogs
        // that the toolbar alone does not open.
        val activity = startOnTheGuidelineList().get()
        val presenter = activity.presenter
        // Runs the navigation, then waits until the shown fragment is an instance of the expected
        // class.
        fun opens(screen: Class<*>, navigate: () -> Unit) {
            navigate()
            AppRun.runUntil { screen.isInstance(activity.shown()) }
        }
        fun dialogText() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        // Opens the app's database through AppModule, to pick a real guideline and, after the
        // download, one of its chapters; it is closed once both are read.
        val database = AppModule().provideDatabase(activity)
        // blockingFirst takes the first list emitted, and first throws if no guideline is titled
        // Mammakarzinom.
        val guideline = database.guidelinesDao().getLocalGuidelines().blockingFirst().first { it.shortTitle == "Mammakarzinom" }
        // 12, 21: confirming a download downloads the guideline with the progress loader
        activity.dispatch(DisplayConfirmDownloadDialogAction(guideline))
        assertEquals(activity.getString(R.string.confirm_download_dialog_text), dialogText())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirm dialog is replaced by a dialog that is not an AlertDialog, which is the
        // progress loader held next.
        AppRun.runUntil { ShadowDialog.getLatestDialog() !is AlertDialog }
        val loader = ShadowDialog.getLatestDialog()
        // The loader hiding marks the end of the download.
        AppRun.runUntil { !loader.isShowing }
        // Read only after the download; first throws NoSuchElementException if it stored no
        // subsections for the guideline.
        val chapter = database.subsectionsDao().getLocalSubSections(guideline.uid).blockingFirst().first()
        database.close()
        opens(GuidelineChaptersListFragment::class.java) { presenter.gotoToGuidelineChaptersList(guideline.uid) }
        opens(SearchFragment::class.java) { activity.click(R.id.tvSearch) }
        opens(FeedbackFragment::class.java) { presenter.gotoCommentScreen(guideline.uid, null) }
        opens(ChapterDetailsFragment::class.java) { presenter.gotoChapterDetailsScreen(chapter, guideline.uid) }
        opens(ChapterDetailsContentFragment::class.java) { presenter.gotoSearchedChapterDetails(chapter, "Therapie") }
        opens(SavedChaptersFragment::class.java) { presenter.gotoSavedChaptersScreen() }
        opens(SavedChapterDetailsFragment::class.java) { presenter.gotoSavedChapterDetailsScreen(chapter.uid, chapter.title) }
        val push = PushDbModel(1L, guideline.id, "1", "Neu", guideline.shortTitle, null, "Text")
        opens(NewsDetailsFragment::class.java) { presenter.gotoNewsDetails(push) }
        opens(NewsFeedFragment::class.java) { presenter.gotoNewsFeedScreen() }
        opens(TutorialsFragment::class.java) { presenter.gotoTutorialsScreen() }
        // Navigating back to the list ends the screen sequence on a known screen before the dialog
        // codes run.
        opens(GuidelineListFragment::class.java) { presenter.gotoGuidelinesListScreen() }
        // 13, 14, 16: the loaders; 15: the download error
        fun code(window: Int) = object : ViewStateAction<MainViewState>() {
            override fun newState(oldState: MainViewState) = MainViewState(window)
        }
        activity.dispatch(code(MAIN_VIEW_SHOW_GUIDELINE_DOWNLOADING_DIALOG_STATE))
        // Each code is checked on the latest dialog right after dispatch returns: shown, hidden,
        // shown again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.dispatch(code(MAIN_VIEW_SHOW_HIDE_LOADING_DIALOG_STATE))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        activity.dispatch(code(MAIN_VIEW_SHOW_LOADING_DIALOG_STATE))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.dispatch(DisplayDownloadErrorDialogAction(guideline))
        assertEquals(activity.getString(R.string.error_download_article), dialogText())
        // 19, 22: the survey icon and its badge; 24: the unread news badge
        activity.dispatch(DrawSurveyAction(SurveyModel(GLOBAL_SURVEY_ID, "https://umfrage.example/alle-leitlinien", 1, true)))
        // Drawing the survey shows its badge, and the badge action given a status with false hides
        // it again.
        assertTrue(activity.visible(R.id.vSurveyBadge))
        activity.dispatch(DrawSurveyBadgeAction(SurveyStatus(GLOBAL_SURVEY_ID, false)))
        assertFalse(activity.visible(R.id.vSurveyBadge))
        activity.dispatch(DisplayUnreadPushesCountAction(true))
        // A true unread flag must show the news badge.
        assertTrue(activity.visible(R.id.vNewsBadge))
        // 1: the splash
        opens(SplashFragment::class.java) { activity.dispatch(DrawSplashScreenAction()) }
    }

    @Test
    fun theNoInternetDialogsSettingsOpenTheSystemSettingsAndTheReturnRetries() {
        val (activity, port) = startWithTheServerDown()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button opens the system settings instead of retrying.
        val settings = activity.opened()
        assertEquals(Settings.ACTION_SETTINGS, settings.action)
        // The server comes up only now, so the retry triggered by the return is the one that gets
        // through.
        standIn = ServerStandIn.start(port)
        // A cancelled result for the settings intent plays the user's return from the settings
        // screen.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        AppRun.runUntil { activity.shown() is TutorialsFragment }
    }

    @Test
    fun theLastTutorialPageOffersGotItInsteadOfSkipAndGotItOpensTheGuidelineList() {
        standIn = ServerStandIn.start().also { AppRun.pointAt(it) }
        val activity = AppRun.start().get()
        AppRun.runUntil { activity.shown() is TutorialsFragment }
        // Clicking the fourth indicator jumps straight to the last page.
        activity.click(R.id.ivTutorialFourth)
        assertEquals(activity.getString(R.string.tutorial_fourth), activity.findViewById<TextView>(R.id.tvTutorial).text)
        // Polled rather than asserted at once: skip has to hide and "got it" has to show.
        AppRun.runUntil { !activity.visible(R.id.btSkip) && activity.visible(R.id.tvGotIt) }
        activity.click(R.id.tvGotIt)
        AppRun.runUntil { activity.shown() is GuidelineListFragment && activity.listed() }
        assertTrue(tutorialsSeen())
    }

    @Test
    fun aGlobalSurveyNotificationTappedWhileTheAppRunsOpensTheNewsFeedOnceAndBadgesTheSurveyIcon() {
        val controller = startOnTheGuidelineList()
        val activity = controller.get()
        assertFalse(activity.visible(R.id.vSurveyBadge))
        // A survey push whose guideline id is the global survey's, and which names no guideline.
        val push = PushDbModel(0L, GLOBAL_SURVEY_ID, PUSH_TYPE_SURVEY_1, "Umfrage", null, null, "Neue Umfrage")
        // newIntent hands the tap to the activity that is already running, rather than starting a
        // new one.
        controller.newIntent(Intent(activity, MainActivity::class.java).putExtra(KEY_SURVEY_NAME, "survey")
            .putExtra(KEY_NOTIFICATION_PUSH_MODEL, push))
        AppRun.runUntil { activity.shown() is NewsFeedFragment }
        // The push extra must be gone once handled, so the news feed is not opened a second time
        // for the same tap.
        assertFalse(activity.intent.hasExtra(KEY_NOTIFICATION_PUSH_MODEL))
        activity.click(R.id.tvBack)
        // Only after going back to the list is the survey badge expected to show.
        AppRun.runUntil { activity.shown() is GuidelineListFragment && activity.visible(R.id.vSurveyBadge) }
    }
}
