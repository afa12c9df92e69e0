/*
 * Drives MainActivity end to end under Robolectric against ServerStandIn. Each activity test
 * bookmarks two parts of a chapter through the chapter pages' script objects, then works with the
 * saved chapters list and a saved chapter's page. Helpers walk the window's view tree to find
 * texts, rows and WebViews, and tell WebViews apart by a marker in the HTML they last loaded.
 * AppRun.runUntil is the wait between each action and its effect. Bookmarks are read straight from
 * the database, and tearDown stops the server after every test.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList

import android.content.DialogInterface
import android.os.Environment
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bravodex.generated.SavedChaptersRendererViewHolder
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.app.AppModule
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_TUTORIAL_STATUS
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.shown
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.texts
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsFragment
import ixlero.leitlinienprogramm.com.renderers.SavedChaptersRenderer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import standin.ServerStandIn

/**
 * J18-J19 through MainActivity against the server stand-in: bookmarks made on the chapter pages,
 * listed, deleted and opened; a saved chapter's page, its script's calls and un-bookmarking.
 */
@RunWith(RobolectricTestRunner::class)
class SavedChaptersTest {

    /**
     * Only tests that go through bookmarkTwoChapters set this; the renderer test leaves it null,
     * so tearDown's safe call does nothing there.
     */
    private var standIn: ServerStandIn? = null

    @After
    fun tearDown() {
        standIn?.stop()
    }

    /**
     * Depth first, each parent before its children: a FrameLayout holding one TextView gives
     * [FrameLayout, TextView].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * first throws if no TextView has exactly this text, so callers wait for the text to appear
     * before using this.
     */
    private fun MainActivity.text(text: String) = views(window.decorView).first { it is TextView && it.text.toString() == text }

    /**
     * Only shown name views count, and the result is sorted so assertions don't depend on the
     * list's row order.
     */
    private fun MainActivity.savedRows() = views(window.decorView).filter { it.id == R.id.tvListChapterName && it.isShown }.map { (it as TextView).text.toString() }.sorted()

    /** The pages (WebViews) whose HTML holds [marker], and the object their script calls as chapterDetails. */
    private fun MainActivity.pages(marker: String) =
        views(window.decorView).filterIsInstance<WebView>().filter { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(marker) == true }

    /**
     * Throws if no page holds the marker, so it is only called after a runUntil has seen
     * pages(marker) non-empty.
     */
    private fun MainActivity.page(marker: String) = pages(marker).first()

    /**
     * Returns the object the page's script reaches as chapterDetails; callers cast it to the
     * fragment's interface type and call it as the script would.
     */
    private fun MainActivity.script(marker: String) = shadowOf(page(marker)).getJavascriptInterface("chapterDetails")

    /**
     * Opens a database from AppModule on each call, takes the first emission of the bookmarked
     * chapters, sorts their subsection titles and closes the database.
     */
    private fun MainActivity.bookmarks() = AppModule().provideDatabase(this).run {
        bookmarkedChapterDao().getBookmarkedChapters().blockingFirst().map { it.subsectionTitle }.sorted().also { close() }
    }

    /**
     * Throws if no dialog has been shown yet, since both the latest dialog and its window are
     * dereferenced.
     */
    private fun MainActivity.dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * Mammakarzinom downloaded from its row, its chapter 3 opened, and two stars tapped on the
     * chapter pages: recommendation 3.1 in 3.1 Bildgebung and table 1 in 3.1.1 Mammographie; then
     * the toolbar's favourite icon, which opens the saved chapters.
     */
    private fun bookmarkTwoChapters(): MainActivity {
        // Started and registered with AppRun before the activity, so the app's first requests go
        // to it.
        standIn = ServerStandIn.start().also { AppRun.pointAt(it) }
        // commit writes the preference synchronously, so it is in place before the activity starts
        // and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(KEY_TUTORIAL_STATUS, true).commit()
        // The host's part: free space on the data partition.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000)
        val activity = AppRun.start().get()
        // The row can only be clicked once the guideline list is the shown fragment and has loaded
        // Mammakarzinom.
        AppRun.runUntil { activity.shown() is GuidelineListFragment && texts(activity.window.decorView).contains("Mammakarzinom") }
        views(activity.window.decorView).first { it.id == R.id.itemWrapper && texts(it).contains("Mammakarzinom") }.performClick()
        // The row click opens a dialog; its positive button starts the download.
        AppRun.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the downloaded guideline's chapter list to show chapter 3 before opening it.
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment && texts(activity.window.decorView).contains("3. Früherkennung") }
        (activity.text("3. Früherkennung").parent as View).performClick()
        // Script call on the star of table 1 in the 3.1.1 Mammographie page, used as that page's
        // marker.
        val table = "saveOrRemoveSubsection(this, \"mamma-tab-1\")"
        // Both pages must be loaded, because the two bookmark calls below go to two different
        // pages' script objects.
        AppRun.runUntil { activity.shown() is ChapterDetailsFragment && activity.pages("saveRecommendation(this, 0)").isNotEmpty() && activity.pages(table).isNotEmpty() }
        (activity.script("saveRecommendation(this, 0)") as ChapterDetailsContentFragment.ChapterDetailWebInterface).saveOrRemoveRefTable(0)
        (activity.script(table) as ChapterDetailsContentFragment.ChapterDetailWebInterface).saveOrRemoveSubsection("mamma-tab-1")
        // Both stored before the chapter pages go (their views' streams end with them).
        AppRun.runUntil { activity.bookmarks().size == 2 }
        activity.findViewById<View>(R.id.tvFavorite).performClick()
        // Two rows, one per bookmarked subsection.
        AppRun.runUntil { activity.shown() is SavedChaptersFragment && activity.savedRows().size == 2 }
        return activity
    }

    /**
     * Taps the saved row, waits for a page whose HTML holds marker, and returns that page's script
     * object.
     */
    private fun MainActivity.open(savedRow: String, marker: String): SavedChapterDetailsFragment.ChapterDetailWebInterface {
        text(savedRow).performClick()
        AppRun.runUntil { shown() is SavedChapterDetailsFragment && pages(marker).isNotEmpty() }
        return script(marker) as SavedChapterDetailsFragment.ChapterDetailWebInterface
    }

    private fun MainActivity.back() {
        findViewById<View>(R.id.tvBack).performClick()
        // Waits until the saved chapters list is shown again.
        AppRun.runUntil { shown() is SavedChaptersFragment }
    }

    @Test
    fun theSavedChaptersListTheBookmarksDeletesOneAndOpensOne() {
        val activity = bookmarkTwoChapters()
        // Each row is the guideline's short title plus ".: " and the subsection title.
        assertEquals(listOf("Mammak.: Bildgebung", "Mammak.: Mammographie"), activity.savedRows())
        (activity.text("Mammak.: Mammographie").parent as View).findViewById<View>(R.id.ivDeleteChapter).performClick()
        // The delete icon is looked up inside the Mammographie row, so only that bookmark goes.
        AppRun.runUntil { activity.savedRows() == listOf("Mammak.: Bildgebung") }
        activity.text("Mammak.: Bildgebung").performClick()
        // The toolbar shows the plain subsection title, without the guideline prefix.
        AppRun.runUntil { activity.shown() is SavedChapterDetailsFragment && activity.findViewById<TextView>(R.id.tvToolbarTitle).text == "Bildgebung" }
    }

    @Test
    fun aSavedChapterShowsItsBookmarkedPartsAndUnbookmarkingTheLastPartsEmptiesTheList() {
        val activity = bookmarkTwoChapters()
        // Recommendation 3.1 alone, with its star on.
        val bildgebung = activity.open("Mammak.: Bildgebung", "Frauen zwischen 50 und 69 Jahren")
        val html = shadowOf(activity.page("Frauen zwischen 50 und 69 Jahren")).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("star-active"))
        // The page holds only the bookmarked recommendation, not the rest of the chapter.
        assertFalse(html.contains("Sonographie"))
        // The same call that bookmarked the recommendation removes it when made again.
        bildgebung.saveOrRemoveRefTable(0)
        AppRun.runUntil { activity.bookmarks() == listOf("Mammographie") }
        activity.back()
        assertEquals(listOf("Mammak.: Mammographie"), activity.savedRows())
        activity.open("Mammak.: Mammographie", "BI-RADS").saveOrRemoveSubsection("mamma-tab-1")
        AppRun.runUntil { activity.bookmarks().isEmpty() }
        activity.back()
        // Once the last bookmark is gone, the list shows its placeholder and hides the chapter
        // list.
        AppRun.runUntil { activity.findViewById<View>(R.id.tvPlaceholder).isShown }
        assertFalse(activity.findViewById<View>(R.id.rvChapters).isShown)
    }

    @Test
    fun theSavedPagesScriptShowsTheEditStateTheEvidenceTableAndTheLiteratureAndFollowsTableLinks() {
        val activity = bookmarkTwoChapters()
        val script = activity.open("Mammak.: Bildgebung", "Frauen zwischen 50 und 69 Jahren")
        val html = shadowOf(activity.page("Frauen zwischen 50 und 69 Jahren")).lastLoadDataWithBaseURL.data
        // The saved page's HTML wires these three calls to the chapterDetails object.
        assertTrue(listOf("chapterDetails.showEditStateAlert(", "chapterDetails.openEvidenceRecommendation(0)", "chapterDetails.showAlertForLiteratureRefId(1)").all { html.contains(it) })
        script.showEditStateAlert("Neu", "Neue Empfehlung")
        // The filter keeps the dialog's title and message, which both start with "Neu".
        assertEquals(listOf("Neu", "Neue Empfehlung"), activity.dialogTexts().filter { it.startsWith("Neu") })
        script.openEvidenceRecommendation(0)
        // The evidence dialog shows its content in a WebView of its own.
        assertTrue(shadowOf(views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<WebView>().first()).lastLoadDataWithBaseURL.data.contains("Beispiel 2019"))
        script.showAlertForLiteratureRefId("1")
        // Reference id 1 exists in the literature index, so its entry is shown.
        AppRun.runUntil { activity.dialogTexts().any { it.startsWith("Beispiel A, Muster B.") } }
        script.showAlertForLiteratureRefId("99")
        // An unknown id such as 99 brings up the not-found warning instead.
        AppRun.runUntil { activity.dialogTexts().contains(activity.getString(R.string.warning_literature_reference_not_found)) }
        // A section that the bookmark does not hold is not saved, and the app goes on.
        AppRun.script { script.saveOrRemoveSubsection("unbekannt") }
        // A table link leads from the saved page to the live chapter page of section 3.1.1.
        script.redirectToContent("table", null, "mamma-k3-1-1", "mamma-tab-1")
        AppRun.runUntil { activity.shown() is ChapterDetailsFragment && activity.findViewById<TextView>(R.id.tvToolbarTitle).text == "Mammographie" }
    }

    @Test
    fun aSavedRowShowsUpToSixLettersOfTheGuidelinesShortTitle() {
        // Inflated with a parent for layout params but not attached, so the holder works without
        // an activity.
        val holder = SavedChaptersRendererViewHolder(LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.item_chapter, FrameLayout(RuntimeEnvironment.getApplication()), false))
        // Mammakarzinom is cut to its first six letters, Mammak; Lunge is shorter than six and
        // stays whole; an empty title leaves only ".: K".
        assertEquals(listOf("Mammak.: K", "Lunge.: K", ".: K"), listOf("Mammakarzinom", "Lunge", "").map {
            // The same holder is bound again for each title, and its text is read right after each
            // apply.
            SavedChaptersRenderer(BriefChapterDbModel("k", "K", "g", it)).apply(holder)
            holder.tvListChapterName.text.toString()
        })
    }
}
