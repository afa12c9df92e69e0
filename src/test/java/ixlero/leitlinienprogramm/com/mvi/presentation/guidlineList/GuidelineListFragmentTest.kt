/*
 * Tests the guideline list in MainActivity against ServerStandIn: the row icons, saving with a
 * space check and a progress loader, consultancy versions, deleting, favourites, surveys, and the
 * rate-us dialog, which depends on the app-open count. A server starts for each test instance and
 * AppRun is pointed at it before any activity starts. start() launches MainActivity through the
 * controller and waits for both guideline rows, and restart() destroys that activity and starts a
 * new one over the same preferences, database and server. Assertions read the rows, the shadows'
 * drawable ids and the latest dialogs, and check stored data through a database opened from
 * AppModule. tearDown stops the server and closes that database.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.app.AppModule
import ixlero.leitlinienprogramm.com.custom.views.dialogs.RatingAlertDialog
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_APP_OPEN_COUNT
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_APP_RATED_IN_STORE
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_FIREBASE_TOKEN
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_TUTORIAL_STATUS
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.shown
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import standin.ServerStandIn

/**
 * J5-J12 through MainActivity and the guideline list, started as its host starts it, against the
 * server stand-in; then the branches they rest on: too little space, a server error, the rate-us
 * dialog's other answers.
 */
@RunWith(RobolectricTestRunner::class)
class GuidelineListFragmentTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, pointed at
     * before start().
     */
    private val standIn = ServerStandIn.start().also { AppRun.pointAt(it) }
    /**
     * Set by start(). The activity getter reads the controller on every use, so after restart() it
     * returns the new activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Opened on first use. tearDown's close() is such a use, so the database is opened in every
     * test, including those that never read it.
     */
    private val database by lazy { AppModule().provideDatabase(RuntimeEnvironment.getApplication()) }

    @After
    fun tearDown() {
        standIn.stop()
        database.close()
    }

    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private fun start() {
        // commit() writes at once, so the value is stored before the activity reads preferences.
        preferences().edit().putBoolean(KEY_TUTORIAL_STATUS, true).commit()
        controller = AppRun.start()
        // Both rows must be bound, which means the catalogue from the server is on screen.
        AppRun.runUntil { activity.shown() is GuidelineListFragment && row("Mammakarzinom") != null && row("Lungenkarzinom") != null }
    }

    /** A new MainActivity run over the same stored data (and the same server). */
    private fun restart() {
        // Takes the activity through pause, stop and destroy in lifecycle order, then start()
        // opens a new one. Each start counts as an app open for the rate-us tests below.
        controller.pause().stop().destroy()
        start()
    }

    /**
     * Null while the list is absent or no bound row has that name. Rows that are not bound are not
     * searched.
     */
    private fun row(title: String): View? = activity.findViewById<RecyclerView>(R.id.rvGuidelines)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvName).text == title }
    }

    private fun tap(title: String, id: Int) {
        row(title)!!.findViewById<View>(id).performClick()
        AppRun.runUntil { true }
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private fun shows(title: String, id: Int) = row(title)!!.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The resource id that the shadow records as the drawable's source, so icons are compared by
     * resource.
     */
    private fun image(title: String, id: Int) = shadowOf(row(title)!!.findViewById<ImageView>(id).drawable).createdFromResId

    /** The latest alert (a download's loader may open and close after it). */
    private fun alert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()

    private fun message() = alert().findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun answer(button: Int) {
        alert().getButton(button).performClick()
        // Lets the work that follows the answer run before the next check.
        AppRun.runUntil { true }
    }

    /** 100 MiB free on the data partition (Robolectric's StatFs reports none unless told). */
    private fun enoughSpace() = ShadowStatFs.registerStats(Environment.getDataDirectory(), 25_600, 25_600, 25_600)

    /** The loader shows the progress, then closes when the download is done. */
    private fun downloadsWithProgress() {
        // The confirmation is an AlertDialog, so waiting until the newest dialog is anything else
        // means the loader has replaced it.
        AppRun.runUntil { ShadowDialog.getLatestDialog() !is AlertDialog }
        val loader = ShadowDialog.getLatestDialog()
        assertTrue(loader.findViewById<TextView>(R.id.tvProgressText).text.endsWith("%"))
        AppRun.runUntil { !loader.isShowing }
    }

    /**
     * Looks up by the guideline id and returns the first value emitted.
     */
    private fun stored(id: String) = database.guidelinesDao().getLocalGuideline(id).blockingFirst()

    /**
     * Chapters are stored under the guideline's uid, not its id, so callers pass stored(id).uid.
     */
    private fun chapters(uid: String) = database.subsectionsDao().getLocalSubSections(uid).blockingFirst()

    private fun opened(): Intent {
        // Waits for an activity start, then takes it off the queue so later checks see only new
        // starts.
        AppRun.runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun listsTheStoredGuidelinesWithTheirSurveyFlagsAndConsultancyVersions() {
        start()
        // Lungenkarzinom has a survey, its badge and a consultancy version, so all three icons are
        // shown.
        assertEquals(listOf(true, true, true), listOf(R.id.ivSurvey, R.id.ivBadge, R.id.ivConsultancy).map { shows("Lungenkarzinom", it) })
        assertEquals(R.drawable.ic_consultancy, image("Lungenkarzinom", R.id.ivConsultancy))
        assertEquals(listOf(false, false, false), listOf(R.id.ivSurvey, R.id.ivBadge, R.id.ivConsultancy).map { shows("Mammakarzinom", it) })
        // An unsaved guideline shows only the save icon, with the download drawable.
        assertEquals(listOf(true, false, false), listOf(R.id.ivSave, R.id.ivDelete, R.id.ivFavSelected).map { shows("Mammakarzinom", it) })
        assertEquals(R.drawable.ic_download, image("Mammakarzinom", R.id.ivSave))
    }

    @Test
    fun savingAGuidelineAsksThenStoresItsChaptersAndLiteratureWithTheProgressLoader() {
        start()
        enoughSpace()
        tap("Mammakarzinom", R.id.ivSave)
        assertEquals(activity.getString(R.string.confirm_download_dialog_text), message())
        answer(DialogInterface.BUTTON_POSITIVE)
        downloadsWithProgress()
        // After saving, the save icon becomes a check and the delete icon appears.
        AppRun.runUntil { image("Mammakarzinom", R.id.ivSave) == R.drawable.ic_check && shows("Mammakarzinom", R.id.ivDelete) }
        val guideline = stored("mammakarzinom")
        assertTrue(guideline.saved)
        assertTrue(chapters(guideline.uid).isNotEmpty())
        // The count is read from a raw query on literature_references for this uid, and use closes
        // the cursor.
        assertTrue(database.openHelper.readableDatabase.query("SELECT * FROM literature_references WHERE guidelineId = ?", arrayOf(guideline.uid)).use { it.count } > 0)
        assertTrue(activity.shown() is GuidelineListFragment)
    }

    @Test
    fun tooLittleSpaceShowsTheSpaceAlertAndAServerErrorTheDownloadErrorDialog() {
        start()
        // enoughSpace() is not called yet, so this download meets the space check.
        tap("Mammakarzinom", R.id.ivSave)
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.not_enough_space), message())
        answer(DialogInterface.BUTTON_POSITIVE)
        enoughSpace()
        // With space available and the server stopped, the download fails with the error dialog
        // and the guideline stays unsaved.
        standIn.stop()
        tap("Mammakarzinom", R.id.ivSave)
        answer(DialogInterface.BUTTON_POSITIVE)
        AppRun.runUntil { message() == activity.getString(R.string.error_download_article) }
        assertFalse(stored("mammakarzinom").saved)
    }

    @Test
    fun anUnsavedGuidelineAsksDownloadsAndOpensItsChaptersAndOnceSavedOpensThemAtOnceAlsoAfterARestart() {
        start()
        enoughSpace()
        tap("Mammakarzinom", R.id.itemWrapper)
        assertEquals(activity.getString(R.string.confirm_download_dialog_text), message())
        answer(DialogInterface.BUTTON_POSITIVE)
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment }
        assertTrue(chapters(stored("mammakarzinom").uid).isNotEmpty())
        // The catalogue sync at the start keeps what was saved.
        restart()
        assertTrue(stored("mammakarzinom").saved)
        // The dialog is kept so that the check after the tap can show, by identity, that no new
        // dialog opened.
        val dialog = ShadowDialog.getLatestDialog()
        tap("Mammakarzinom", R.id.itemWrapper)
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment }
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun theConsultancyVersionIsAskedForDownloadedAndOpenedAndOnceSavedOpenedAtOnce() {
        start()
        enoughSpace()
        tap("Lungenkarzinom", R.id.ivConsultancy)
        assertEquals(activity.getString(R.string.confirm_download_consultancy_gd_dialog_text), message())
        answer(DialogInterface.BUTTON_POSITIVE)
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment }
        // The doubled backslash is a Kotlin escape, so the id contains a single backslash.
        val consulted = stored("lungenkarzinom\\consulted")
        assertTrue(consulted.saved)
        // The chapter list opened is that of the consulted version, passed by its uid.
        assertEquals(consulted.uid, activity.shown()!!.arguments!!.getString(GuidelineChaptersListFragment.GUIDELINE_UID))
        // Saving the consulted version leaves the published one unsaved.
        assertFalse(stored("lungenkarzinom").saved)
        activity.onBackPressed()
        AppRun.runUntil { activity.shown() is GuidelineListFragment && row("Lungenkarzinom") != null }
        // Once saved, the consultancy icon changes to the highlighted drawable.
        AppRun.runUntil { image("Lungenkarzinom", R.id.ivConsultancy) == R.drawable.ic_consultancy_highlighted }
        tap("Lungenkarzinom", R.id.ivConsultancy)
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment }
    }

    @Test
    fun deletingAsksThenUnsavesTheGuidelineAndItsConsultancyVersion() {
        start()
        enoughSpace()
        tap("Lungenkarzinom", R.id.ivSave)
        answer(DialogInterface.BUTTON_POSITIVE)
        downloadsWithProgress()
        AppRun.runUntil { shows("Lungenkarzinom", R.id.ivDelete) }
        tap("Lungenkarzinom", R.id.ivConsultancy)
        answer(DialogInterface.BUTTON_POSITIVE)
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment }
        activity.onBackPressed()
        AppRun.runUntil { activity.shown() is GuidelineListFragment && row("Lungenkarzinom") != null && shows("Lungenkarzinom", R.id.ivDelete) }
        tap("Lungenkarzinom", R.id.ivDelete)
        assertEquals(activity.getString(R.string.warning_unsave_guideline), message())
        answer(DialogInterface.BUTTON_POSITIVE)
        // Deleting the published guideline also unsaves the consulted version, so its icon goes
        // back to the plain drawable.
        AppRun.runUntil { !shows("Lungenkarzinom", R.id.ivDelete) && image("Lungenkarzinom", R.id.ivConsultancy) == R.drawable.ic_consultancy }
        val published = stored("lungenkarzinom")
        val consulted = stored("lungenkarzinom\\consulted")
        assertEquals(listOf(false, false), listOf(published.saved, consulted.saved))
        // Both versions lose their stored chapters.
        assertEquals(listOf(true, true), listOf(published.uid, consulted.uid).map { chapters(it).isEmpty() })
    }

    @Test
    fun favouritingShowsTheLoaderSendsTheTokenToTheOwnServerAndStoresItAndWithoutATokenTheErrorDialog() {
        start()
        tap("Mammakarzinom", R.id.ivFavorite)
        AppRun.runUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        // No token is stored yet, so favouriting shows the warning and changes nothing.
        assertEquals(activity.getString(R.string.warning_make_guideline_favorite), message())
        assertFalse(stored("mammakarzinom").favorite)
        answer(DialogInterface.BUTTON_POSITIVE)
        preferences().edit().putString(KEY_FIREBASE_TOKEN, "token-1").commit()
        tap("Mammakarzinom", R.id.ivFavorite)
        val loader = ShadowDialog.getLatestDialog()
        // With a token stored, the tap shows the loading loader at once.
        assertEquals(activity.getString(R.string.loading), loader.findViewById<TextView>(R.id.tvLoadingText).text)
        AppRun.runUntil { !loader.isShowing && shows("Mammakarzinom", R.id.ivFavSelected) }
        // The server records the guideline under the token that was sent.
        assertEquals(setOf("mammakarzinom"), standIn.favourites("token-1"))
        assertEquals(R.drawable.bell_highlighted, image("Mammakarzinom", R.id.ivFavorite))
        // The catalogue sync at the start keeps the favourite.
        restart()
        assertTrue(stored("mammakarzinom").favorite)
        assertTrue(shows("Mammakarzinom", R.id.ivFavSelected))
    }

    @Test
    fun theSurveyIconMarksTheSurveySeenAndOpensTheSurveyPage() {
        start()
        tap("Lungenkarzinom", R.id.ivSurvey)
        assertEquals("https://umfrage.example/lungenkarzinom", opened().dataString)
        AppRun.runUntil { !shows("Lungenkarzinom", R.id.ivBadge) }
        // The seen survey is saved to storage as well as hidden from the row.
        assertFalse(database.guidelinesDao().getSurveyByGuidelineId("lungenkarzinom").blockingFirst().badgeVisible)
    }

    @Test
    fun theRateUsDialogShowsOnTheFourthStartAndRatingOpensTheStore() {
        // The first pass calls start() and the next two call restart(), making three starts with
        // no rating dialog.
        repeat(3) {
            if (it > 0) restart() else start()
            assertFalse(ShadowDialog.getLatestDialog() is RatingAlertDialog)
        }
        // The fourth start shows the dialog.
        restart()
        AppRun.runUntil { ShadowDialog.getLatestDialog() is RatingAlertDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPrimary).performClick()
        val store = opened()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
        // Choosing to rate opens the store and records that the app was rated.
        assertTrue(preferences().getBoolean(KEY_APP_RATED_IN_STORE, false))
    }

    @Test
    fun laterAsksAgainFourStartsOnAndNeverStopsAsking() {
        // With the count preset to 3, the next start is the fourth, as in the test above, and
        // shows the dialog.
        preferences().edit().putInt(KEY_APP_OPEN_COUNT, 3).commit()
        start()
        AppRun.runUntil { ShadowDialog.getLatestDialog() is RatingAlertDialog }
        // btnSecondary neither marks the app rated nor opens anything.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSecondary).performClick()
        assertFalse(preferences().getBoolean(KEY_APP_RATED_IN_STORE, false))
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // A count of 7 makes the next start another fourth one on, and the dialog shows again.
        preferences().edit().putInt(KEY_APP_OPEN_COUNT, 7).commit()
        restart()
        AppRun.runUntil { ShadowDialog.getLatestDialog() is RatingAlertDialog && ShadowDialog.getLatestDialog().isShowing }
        // btnTertiary marks the app rated without opening the store.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnTertiary).performClick()
        AppRun.runUntil { preferences().getBoolean(KEY_APP_RATED_IN_STORE, false) }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        val never = ShadowDialog.getLatestDialog()
        preferences().edit().putInt(KEY_APP_OPEN_COUNT, 11).commit()
        restart()
        // After that, the dialog seen last is still the newest, so no dialog opened at this start.
        assertTrue(ShadowDialog.getLatestDialog() === never)
    }
}
