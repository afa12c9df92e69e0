/*
 * Drives MainActivity under Robolectric through reading a guideline: it downloads a guideline from
 * the list, walks the chapter tree, pages through chapters, calls the page's JavaScript bridge,
 * follows links, searches and sends feedback. Every test begins in startOnTheGuidelineList, which
 * starts ServerStandIn, points AppRun at it and opens the list. The extension helpers walk the
 * window's view tree to find views and texts. After each tap, AppRun.runUntil is given the state
 * the next step needs, because downloads, navigation and page loads finish later. The standIn
 * field links the start helper to tearDown, which stops the server after each test.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation

import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.app.AppModule
import ixlero.leitlinienprogramm.com.custom.views.TextAlertDialog
import ixlero.leitlinienprogramm.com.custom.views.dialogs.WebViewAlertDialog
import ixlero.leitlinienprogramm.com.custom.views.section.SectionView
import ixlero.leitlinienprogramm.com.domain.preferences.KEY_TUTORIAL_STATUS
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.script
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.shown
import ixlero.leitlinienprogramm.com.mvi.presentation.main.AppRun.texts
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainActivity
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersFragment
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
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
 * J13-J17 through MainActivity on a guideline downloaded from the server stand-in as the list
 * downloads it. Robolectric's WebView runs no script: a test plays the page's part by calling the
 * JavaScript bridge as the page's script does, on a thread of its own as the WebView does.
 */
@RunWith(RobolectricTestRunner::class)
class ReadingAGuidelineTest {

    /**
     * Nullable and set only in startOnTheGuidelineList, so tearDown has nothing to stop if a test
     * fails before reaching it.
     */
    private var standIn: ServerStandIn? = null

    @After
    fun tearDown() {
        // The ?. skips the stop when no server was started; otherwise each test's server is shut
        // down, so the next test starts its own.
        standIn?.stop()
    }

    /**
     * Walks the tree depth first, checking a view before its children and children in index order.
     * The default root is the activity's decor view, so dialogs in their own windows are left out.
     * For a RecyclerView of SectionViews and type SectionView, the result lists the sections top
     * to bottom.
     */
    private fun <T : View> MainActivity.all(type: Class<T>, view: View = window.decorView): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { all(type, view.getChildAt(it)) } else emptyList())

    /**
     * containsAll needs each string to equal a whole entry that texts returns; a substring does
     * not count. With no arguments the result is true.
     */
    private fun MainActivity.shows(vararg text: String) = texts(window.decorView).containsAll(text.toList())

    private fun MainActivity.title() = findViewById<TextView>(R.id.tvToolbarTitle).text.toString()

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Checks only the direct children, which in a RecyclerView are the rows bound at the moment. A
     * row that is not bound, or not yet bound, makes first throw NoSuchElementException.
     */
    private fun ViewGroup.row(text: String) = (0 until childCount).map { getChildAt(it) }.first { text in texts(it) }

    private fun MainActivity.confirm() {
        // Waits for the dialog to be shown first. The cast throws if the newest dialog is not an
        // AlertDialog.
        AppRun.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Order matters: the server must be up and AppRun pointed at it before the activity starts,
     * and the preference and disk stats must be set before the app reads them.
     */
    private fun startOnTheGuidelineList(): MainActivity {
        standIn = ServerStandIn.start().also { AppRun.pointAt(it) }
        // commit() writes at once, so the value is stored before AppRun.start reads preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(KEY_TUTORIAL_STATUS, true).commit()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000)
        val activity = AppRun.start().get()
        // Both names must be on screen, which means the list has been filled from the server.
        AppRun.runUntil { activity.shown() is GuidelineListFragment && activity.shows("Mammakarzinom", "Lungenkarzinom") }
        return activity
    }

    /** Downloads a guideline as a tap on [rowView] of its row in the list and the confirmation do. */
    private fun MainActivity.download(shortTitle: String, rowView: Int = R.id.itemWrapper, title: String = shortTitle) {
        // single() needs exactly one RecyclerView in the window. The default rowView taps the row
        // itself, while an icon id such as R.id.ivConsultancy taps that icon inside the row.
        all(RecyclerView::class.java).single().row(shortTitle).findViewById<View>(rowView).performClick()
        confirm()
        // The title parameter lets a caller expect a toolbar title other than the row's name, as
        // for a consultancy version whose title comes from a format string.
        AppRun.runUntil { shown() is GuidelineChaptersListFragment && title() == title && all(SectionView::class.java).isNotEmpty() }
    }

    private fun openMammakarzinom() = startOnTheGuidelineList().apply { download("Mammakarzinom") }

    /**
     * Matches the section title exactly. first throws if no section shown has that title.
     */
    private fun MainActivity.section(title: String) =
        all(SectionView::class.java).first { it.findViewById<TextView>(R.id.tvSectionTitle).text.toString() == title }

    /**
     * The path runs from a top-level section down. Every title except the last is expanded with
     * its ivAction icon so its children appear, and the last one is opened. For example, ("3.
     * Früherkennung", "3.1. Bildgebung", "3.1.1. Mammographie") expands two levels and opens the
     * third.
     */
    private fun MainActivity.openChapter(vararg path: String) {
        path.forEachIndexed { index, title ->
            AppRun.runUntil { shows(title) }
            if (index < path.size - 1) section(title).findViewById<View>(R.id.ivAction).performClick()
        }
        section(path.last()).performClick()
        // Waiting for page() to be non-null means the chapter's HTML has reached the WebView, not
        // just that the fragment is shown.
        AppRun.runUntil { shown() is ChapterDetailsFragment && page() != null }
    }

    /** The WebView of the page in view, once its chapter's HTML is loaded. */
    private fun MainActivity.page(): WebView? {
        // Each step returns null while its part is not ready yet: the pager, the adapter, the
        // current item's view, or a loadDataWithBaseURL call.
        val pager = findViewById<ViewPager>(R.id.vpFragmentDetails) ?: return null
        val page = (pager.adapter as? FragmentStatePagerAdapter)?.getItem(pager.currentItem)?.view ?: return null
        return page.findViewById<WebView>(R.id.wvFullText).takeIf { shadowOf(it).lastLoadDataWithBaseURL != null }
    }

    /**
     * Data of the most recent loadDataWithBaseURL call that the shadow recorded.
     */
    private fun WebView.html() = shadowOf(this).lastLoadDataWithBaseURL.data

    /**
     * Returns the object the page fragment registered under the name "chapterDetails". The cast
     * throws if an object of another type was registered.
     */
    private fun MainActivity.bridge() =
        shadowOf(page()).getJavascriptInterface("chapterDetails") as ChapterDetailsContentFragment.ChapterDetailWebInterface

    /**
     * Null both when no dialog exists and when the newest one has been dismissed.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog().takeIf { it?.isShowing == true }

    private fun dialogTexts(): List<String> {
        // Reads the dialog's own window, because all() and shows() look only at the activity's
        // window.
        AppRun.runUntil { shownDialog() != null }
        // Dismissing the dialog after reading it means the next shownDialog() wait cannot match
        // this dialog again. For a literature alert the result is [reference text, "Schließen"].
        return texts(shownDialog()!!.window!!.decorView).also { shownDialog()!!.dismiss() }
    }

    /**
     * Opens its own database through AppModule, takes the first emission of the bookmark query and
     * closes the database again. Each call reads the stored rows anew, so polling it inside
     * runUntil sees the change once it is written.
     */
    private fun bookmarkedChapters(activity: MainActivity) =
        AppModule().provideDatabase(activity).run { bookmarkedChapterDao().getBookmarkedChapters().blockingFirst().also { close() } }
            .map { it.subsectionTitle }

    @Test
    fun theChapterTreeExpandsASectionOpensAChapterWithContentAndTheToolbarOpensFeedbackAndSavedChapters() {
        val activity = openMammakarzinom()
        // Before expansion only the top-level sections are shown; the child "3.1. Bildgebung" is
        // absent.
        assertTrue(activity.shows("3. Früherkennung", "4. Therapie") && !activity.shows("3.1. Bildgebung"))
        activity.section("3. Früherkennung").findViewById<View>(R.id.ivAction).performClick()
        AppRun.runUntil { activity.shows("3.1. Bildgebung") }
        activity.section("3.1. Bildgebung").performClick()
        AppRun.runUntil { activity.shown() is ChapterDetailsFragment && activity.title() == "Bildgebung" }
        // Back from the chapter returns to the tree, and the toolbar title goes back to the
        // guideline's name.
        activity.onBackPressed()
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment && activity.title() == "Mammakarzinom" }
        activity.click(R.id.tvComment)
        AppRun.runUntil { activity.shown() is FeedbackFragment && activity.title() == "Kommentar" }
        activity.onBackPressed()
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment }
        activity.click(R.id.tvFavorite)
        AppRun.runUntil { activity.shown() is SavedChaptersFragment }
    }

    @Test
    fun withItsConsultedVersionSavedAGuidelinesConsultancyIconOpensThatVersion() {
        val activity = startOnTheGuidelineList()
        // The consultancy version's toolbar title is the consultation_guideline_title format
        // filled with the guideline name.
        val consulted = activity.getString(R.string.consultation_guideline_title, "Lungenkarzinom")
        activity.download("Lungenkarzinom", R.id.ivConsultancy, consulted)
        activity.onBackPressed()
        AppRun.runUntil { activity.shown() is GuidelineListFragment && activity.shows("Lungenkarzinom") }
        activity.download("Lungenkarzinom")
        AppRun.runUntil { activity.findViewById<View>(R.id.tvConsultancy).isShown }
        // The fragment is kept so that the next wait can check by identity that a different
        // fragment replaced it.
        val published = activity.shown()
        activity.click(R.id.tvConsultancy)
        // The consulted version has its own chapter tree, which "3. Diagnostik" shows.
        AppRun.runUntil { activity.shown() !== published && activity.title() == consulted && activity.shows("3. Diagnostik") }
    }

    @Test
    fun aChapterPageShowsItsHtmlAndSwipingToTheNextChapterChangesTheToolbarTitle() {
        val activity = openMammakarzinom()
        activity.openChapter("3. Früherkennung")
        assertEquals("Früherkennung", activity.title())
        assertTrue(activity.page()!!.html().contains("Das Screening senkt die Sterblichkeit"))
        val pager = activity.findViewById<ViewPager>(R.id.vpFragmentDetails)
        pager.beginFakeDrag()
        // A negative drag of 70% of the pager width moves forward one page, from Früherkennung to
        // its first subchapter, Bildgebung.
        pager.fakeDragBy(-pager.width * 0.7f)
        pager.endFakeDrag()
        // The new page's HTML loads on its own, so the title and page() are awaited together.
        AppRun.runUntil { activity.title() == "Bildgebung" && activity.page() != null }
        assertTrue(activity.page()!!.html().contains("Frauen zwischen 50 und 69 Jahren soll eine Mammographie angeboten werden"))
    }

    @Test
    fun thePageBookmarksRecommendationTablesAndSectionsAndShowsLiteratureEvidenceTablesAndEditStates() {
        val activity = openMammakarzinom()
        activity.openChapter("3. Früherkennung", "3.1. Bildgebung", "3.1.1. Mammographie")
        // Bridge calls run through script, as the class comment explains. The subsection id saves
        // the opened Mammographie chapter.
        script { activity.bridge().saveOrRemoveSubsection("mamma-img-1") }
        AppRun.runUntil { bookmarkedChapters(activity) == listOf("Mammographie") }
        activity.onBackPressed()
        // The tree is still expanded from the earlier openChapter, so the subchapter can be opened
        // directly.
        activity.openChapter("3.1. Bildgebung")
        // The bridge is read once for this page and used for every call below.
        val bridge = activity.bridge()
        // saveOrRemoveRefTable toggles: the first call adds the chapter Bildgebung to the
        // bookmarks and the second call below removes it again. toSet() is used because the order
        // of the list is not checked.
        script { bridge.saveOrRemoveRefTable(1) }
        AppRun.runUntil { bookmarkedChapters(activity).toSet() == setOf("Mammographie", "Bildgebung") }
        script { bridge.saveOrRemoveRefTable(1) }
        AppRun.runUntil { bookmarkedChapters(activity) == listOf("Mammographie") }
        script { bridge.showAlertForLiteratureRefId("1") }
        // A known literature id shows that reference's text with a close button.
        assertEquals(listOf("Beispiel A, Muster B. Mammographie-Screening. J Onkol. 2019;12:34-40.", "Schließen"), dialogTexts())
        script { bridge.showAlert("Beispiel 2019") }
        assertEquals(listOf("Beispiel 2019", "Schließen"), dialogTexts())
        script { bridge.showAlertForLiteratureRefId("9") }
        // An id with no reference shows the not-found warning instead.
        assertEquals(activity.getString(R.string.warning_literature_reference_not_found), dialogTexts().first())
        script { bridge.openEvidenceRecommendation(0) }
        // Evidence opens in a WebViewAlertDialog, and its HTML holds the table rows.
        AppRun.runUntil { shownDialog() is WebViewAlertDialog }
        assertTrue(shadowOf(shownDialog()!!.findViewById<WebView>(R.id.wvContent)).lastLoadDataWithBaseURL.data.contains("<td>Beispiel 2019</td>"))
        shownDialog()!!.dismiss()
        script { bridge.showEditStateAlert("Modifiziert", "Diese Empfehlung wurde modifiziert.") }
        AppRun.runUntil { shownDialog() is TextAlertDialog }
        // take(2) checks the edit-state dialog's title and message and ignores its buttons.
        assertEquals(listOf("Modifiziert", "Diese Empfehlung wurde modifiziert."), dialogTexts().take(2))
        // A section that the chapter does not hold is not saved, and the app goes on.
        script { bridge.saveOrRemoveSubsection("unbekannt") }
    }

    @Test
    fun linksOpenTheLinkedChapterImageOrTableScrolledToItAndOutsideLinksTheBrowser() {
        val activity = openMammakarzinom()
        activity.openChapter("5. Abbildungen und Tabellen", "5.1 Abbildungsverzeichnis")
        // The link carries its type, target chapter id and content id in data attributes, which
        // the bridge call below uses.
        assertTrue(activity.page()!!.html().contains("data-linktype='image' data-chapter-id='mamma-k3-1-1' data-val='mamma-img-1'"))
        // Calls the bridge the way the page's link does and waits for the target chapter. After
        // the page finishes loading, the last URL loaded must be the scroll script for scrollTo,
        // or null when the target is the chapter itself.
        fun follows(linkType: String, chapterId: String?, contentId: String, title: String, scrollTo: String?) {
            script { activity.bridge().redirectToContent(linkType, "mammakarzinom", chapterId, contentId) }
            AppRun.runUntil { activity.title() == title && activity.page() != null }
            // The WebView's part: the page has finished loading.
            val page = activity.page()!!
            // Robolectric does not finish the page load itself, so the client's callback is called
            // here.
            shadowOf(page).webViewClient.onPageFinished(page, "file:///android_asset/")
            AppRun.runUntil { true }
            assertEquals(scrollTo?.let { "javascript:showSectionContent('$it')" }, shadowOf(page).lastLoadedUrl)
        }
        // An image link scrolls to the image within its chapter.
        follows("image", "mamma-k3-1-1", "mamma-img-1", "Mammographie", "mamma-img-1")
        // A link to a chapter opens it without scrolling, so no script URL is loaded.
        follows("chapter", null, "mamma-k4-1", "Operative Therapie", null)
        // A chapter link whose id is a table's id opens the chapter that holds the table,
        // Mammographie, and scrolls to the table.
        follows("chapter", null, "mamma-tab-1", "Mammographie", "mamma-tab-1")
        val page = activity.page()!!
        // An https link outside the app is overridden (true) and handed to an ACTION_VIEW activity
        // with that URL.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://leitlinien.example/mammakarzinom"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://leitlinien.example/mammakarzinom", browser.dataString)
    }

    @Test
    fun searchListsMatchingChaptersWithACountFiltersClearsAndOpensAResultWithTheWordMarked() {
        val activity = openMammakarzinom()
        // Saved chapters drawn in between: the search is still that of the guideline in view.
        activity.click(R.id.tvFavorite)
        AppRun.runUntil { activity.shown() is SavedChaptersFragment }
        activity.click(R.id.tvBack)
        AppRun.runUntil { activity.shown() is GuidelineChaptersListFragment }
        activity.click(R.id.tvSearch)
        AppRun.runUntil { activity.shown() is SearchFragment }
        val field = activity.findViewById<EditText>(R.id.etSearch)
        // Texts of all result rows bound in the result list.
        fun results() = texts(activity.findViewById(R.id.rvSearchResult))
        field.setText("Mammographie")
        // Each result is shown as "title (count) " with a trailing space. The toolbar shows the
        // total: 1 + 2 gives "Suche (3)".
        AppRun.runUntil { results() == listOf("3.1. Bildgebung (1) ", "3.1.1. Mammographie (2) ") && activity.title() == "Suche (3)" }
        activity.click(R.id.ivFilter)
        // The filter leaves only "3.1. Bildgebung (1) ", and the toolbar count falls to 1.
        AppRun.runUntil { results() == listOf("3.1. Bildgebung (1) ") && activity.title() == "Suche (1)" }
        activity.click(R.id.ivClear)
        AppRun.runUntil { results().isEmpty() && field.text.isEmpty() }
        field.setText("Sonographie")
        AppRun.runUntil { results() == listOf("3.1. Bildgebung (1) ") }
        // A two-letter query must produce no results.
        field.setText("So")
        // Waiting on the wall clock for more than 1500 ms gives any delayed search time to run
        // before the list is checked.
        val later = System.currentTimeMillis() + 1500
        AppRun.runUntil { System.currentTimeMillis() > later }
        assertTrue(results().isEmpty())
        field.setText("Sonographie")
        AppRun.runUntil { results().isNotEmpty() }
        // The first result opens the chapter content directly, not inside the pager.
        activity.findViewById<RecyclerView>(R.id.rvSearchResult).getChildAt(0).performClick()
        AppRun.runUntil { activity.shown() is ChapterDetailsContentFragment }
        val page = activity.shown()!!.requireView().findViewById<WebView>(R.id.wvFullText)
        AppRun.runUntil { shadowOf(page).lastLoadDataWithBaseURL != null }
        // The search word is wrapped in a highlight span in the loaded HTML.
        assertTrue(page.html().contains("""Eine ergänzende <span class="highlight">Sonographie</span> sollte"""))
    }

    @Test
    fun feedbackWarnsOfEachMissingOrBadFieldAndAValidFormOpensAMailToTheGuidelinesAddress() {
        val activity = openMammakarzinom()
        activity.click(R.id.tvComment)
        AppRun.runUntil { activity.shown() is FeedbackFragment && activity.title() == "Kommentar" }
        // Taps submit and expects a dialog whose texts are the warning and an "OK" button.
        fun submitWarns(warning: Int) {
            activity.click(R.id.tvFeedbackButton)
            assertEquals(listOf(activity.getString(warning), "OK"), dialogTexts())
        }
        // The fields are checked in order: name, email, subject (the chapter), then comment. Each
        // submit fails on the first bad field.
        submitWarns(R.string.feedback_screen_name_validation_warning)
        activity.findViewById<EditText>(R.id.etFeedbackNameField).setText("Anna Muster")
        // An address with no dot after the @ is rejected here; the next value passes.
        activity.findViewById<EditText>(R.id.etFeedbackEmailField).setText("anna@example")
        submitWarns(R.string.feedback_screen_email_validation_warning)
        activity.findViewById<EditText>(R.id.etFeedbackEmailField).setText("anna@example.org")
        submitWarns(R.string.feedback_screen_subject_validation_warning)
        activity.click(R.id.tvFeedbackChapter)
        val menu = activity.findViewById<RecyclerView>(R.id.rvFeedbackChapterMenu)
        // Scrolling brings row 4 into the bound children, since row() and texts only see bound
        // rows.
        menu.scrollToPosition(4)
        AppRun.runUntil { "4. Früherkennung" in texts(menu) }
        menu.row("4. Früherkennung").performClick()
        // Picking a chapter closes the menu.
        AppRun.runUntil { !menu.isShown }
        submitWarns(R.string.feedback_screen_body_validation_warning)
        activity.findViewById<EditText>(R.id.etFeedbackCommentField).setText("Bitte Tabelle 1 ergänzen.")
        activity.click(R.id.tvFeedbackButton)
        AppRun.runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("mammakarzinom@leitlinien.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject is the guideline's full title, " / ", and the chosen chapter.
        assertEquals("Früherkennung, Diagnose und Therapie des Mammakarzinoms / 4. Früherkennung", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body joins name, email and comment with newlines.
        assertEquals("Anna Muster\nanna@example.org\nBitte Tabelle 1 ergänzen.", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
