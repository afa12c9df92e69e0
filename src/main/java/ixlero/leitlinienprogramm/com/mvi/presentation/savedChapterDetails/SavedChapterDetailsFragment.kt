/*
 * Shows a bookmarked chapter in a WebView and passes the page's script calls to the presenter
 * through subjects. renderView reads the chapter id and subsection title from the arguments that
 * newInstance sets, and the presenter reads the title when it attaches. reflectState draws the
 * page for state 2, registering ChapterDetailWebInterface as "chapterDetails", and shows a
 * literature alert for state 3. Bookmark, section-save, reference and link calls from the script
 * go out as subject emissions. Alert and dialog calls are shown directly on the main thread.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.custom.views.TextAlertDialog
import ixlero.leitlinienprogramm.com.custom.views.dialogs.WebViewAlertDialog
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.WebViewRedirectLinkDataModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.extensions.initAllDefaultSettings
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_NO_POSITION_SELECTED
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.static_.decompressText
import ixlero.leitlinienprogramm.com.static_.showHtmlAlert
import ixlero.leitlinienprogramm.com.web.converters.HtmlSavedChapterConverter

@LayoutResourceId(R.layout.fragment_saved_chapter_details)
class SavedChapterDetailsFragment : BaseFragment<SavedChapterDetailsViewState, SavedChapterDetailsPresenter>(), SavedChapterDetailsView {

    /**
     * Set only in renderView. Reading it before then throws, because it is lateinit.
     */
    override lateinit var chapterDbModelId: String
        private set
    override lateinit var subsectionTitle: String
        private set
    /**
     * Exposed through bookmarkClickPublishSubject below, which returns this same instance.
     */
    private val bookmarkClickSubject = PublishSubject.create<Int>()
    /**
     * The script interface feeds this subject and the two below on a WebView thread. Any presenter
     * operator that runs before a scheduler switch therefore runs on that thread.
     */
    override val bodySubsectionSaveSubject: PublishSubject<String> = PublishSubject.create<String>()
    override val literatureReferenceClickPublishSubject: PublishSubject<String> = PublishSubject.create<String>()
    override val redirectLinkClickedSubject: PublishSubject<WebViewRedirectLinkDataModel> = PublishSubject.create<WebViewRedirectLinkDataModel>()

    /**
     * Both arguments are force-unwrapped, so the fragment must be created through newInstance or
     * with the same two keys. A missing key throws here.
     */
    override fun renderView(view: View, savedInstanceState: Bundle?) {
        chapterDbModelId = arguments!!.getString(KEY_CHAPTER_MODEL_ID)!!
        subsectionTitle = arguments!!.getString(KEY_SUBSECTION_TITLE)!!
    }

    override fun reflectState(state: SavedChapterDetailsViewState) {
        when (state.state) {
            // State 2 draws the page, state 3 a literature reference. chapterDbModel must be
            // non-null whenever the state is 2.
            SAVED_CHAPTER_SHOW_DETAILS_STATE -> {
                (activity as HasDynamicToolbar).setToolbar(ToolbarModel(hasBack = true, title = (state.chapterDbModel!!.subsectionTitle), hasSearch = false))

                // The HTML is built from the loaded chapter together with its expertConsensus.
                // context!! assumes the fragment is attached while rendering.
                val content = HtmlSavedChapterConverter.convertToSavedChapterHtml(state.chapterDbModel, state.chapterDbModel.expertConsensus, context!!)
                requireView().findViewById<WebView>(R.id.wvWebView).settings.initAllDefaultSettings()
                // The interface is added before loadDataWithBaseURL because WebView exposes a
                // newly added object only from the next page load on. The page then reaches it as
                // window.chapterDetails.
                requireView().findViewById<WebView>(R.id.wvWebView).addJavascriptInterface(ChapterDetailWebInterface(context!!, state.chapterDbModel), "chapterDetails")
                // With the asset base URL, relative paths in the generated HTML resolve to files
                // under the app's assets folder.
                requireView().findViewById<WebView>(R.id.wvWebView).loadDataWithBaseURL("file:///android_asset/", content, "text/html; charset=utf-8", "utf-8", null)
            }
            // A null description, which the presenter also sends when the lookup fails, shows the
            // warning string instead.
            SAVED_CHAPTER_SHOW_LITERATURE_REFERENCE_STATE ->
                showHtmlAlert(state.literatureReferenceDesc ?: getString(R.string.warning_literature_reference_not_found), context!!)
        }
    }

    override fun onPresenterReady(presenter: SavedChapterDetailsPresenter) {
        presenter.attach(this)
    }

    override val bookmarkClickPublishSubject: PublishSubject<Int>
        get() = bookmarkClickSubject

    /**
     * Each resume clears the bottom bar selection and hides search. The host activity must
     * implement HasBottomBar, or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_NO_POSITION_SELECTED)
        (activity as HasBottomBar).setSearchVisible(false)
    }

    /**
     * These methods are called from the page's script on a WebView background thread, not the main
     * thread; dialogs are built on the main thread.
     */
    internal inner class ChapterDetailWebInterface(var context: Context, val chapterDbModel: BookmarkedChapterDbModel) {
        @JavascriptInterface
        fun showAlert(message: String) {
            // If the fragment is detached, activity is null and the alert is skipped.
            activity?.runOnUiThread { showHtmlAlert(message, context) }
        }

        @JavascriptInterface
        fun saveOrRemoveRefTable(index: Int) {
            // The presenter pairs each index with a fresh load of the chapter and toggles that
            // recommendation's table.
            bookmarkClickSubject.onNext(index)
        }

        @JavascriptInterface
        fun saveOrRemoveSubsection(subsectionUid: String) {
            // The uid must match one of the presenter's cached bodyHtmlSections, because it is
            // looked up with first.
            bodySubsectionSaveSubject.onNext(subsectionUid)
        }

        @JavascriptInterface
        fun showAlertForLiteratureRefId(literatureRefId: String) {
            // The presenter answers by dispatching a dialog action with the reference description,
            // or with null when the lookup fails.
            literatureReferenceClickPublishSubject.onNext(literatureRefId)
        }

        @JavascriptInterface
        fun redirectToContent(type: String, guidelineId: String?, chapterId: String?, contentId: String?) {
            // The ids may be null. The presenter acts only on image and table links, and for those
            // it force-unwraps chapterId and contentId.
            redirectLinkClickedSubject.onNext(WebViewRedirectLinkDataModel(type, guidelineId, chapterId, contentId))
        }

        @JavascriptInterface
        fun showEditStateAlert(title: String, content: String) {
            activity?.runOnUiThread {
                TextAlertDialog.Builder(context)
                        .title(title)
                        .description(content)
                        .show()
            }
        }

        /**
         * The index is the recommendation's place on this page, as the page's HTML numbers them.
         */
        @JavascriptInterface
        fun openEvidenceRecommendation(index: Int) {
            activity?.runOnUiThread {
                // The model is the one captured when the page was drawn, so the index must fall
                // within its recommendations. The stored table text goes through decompressText
                // before it is shown.
                WebViewAlertDialog.Builder(context)
                        .description(decompressText(chapterDbModel.recommendations[index].evidenceTableText))
                        .show()
            }
        }
    }

    companion object {
        const val SAVED_CHAPTER_DETAILS_SCREEN_TAG = "SAVED_CHAPTER_DETAILS_SCREEN_TAG"
        const val KEY_CHAPTER_MODEL_ID = "KEY_CHAPTER_MODEL_ID"
        const val KEY_SUBSECTION_TITLE = "KEY_SUBSECTION_TITLE"

        /**
         * The argument keys must match the ones read in renderView.
         */
        @JvmStatic
        fun newInstance(chapterDbModelId: String, subsectionTitle: String): SavedChapterDetailsFragment {
            val chapterDetailsFragment = SavedChapterDetailsFragment()
            val args = Bundle()
            args.putString(KEY_CHAPTER_MODEL_ID, chapterDbModelId)
            args.putString(KEY_SUBSECTION_TITLE, subsectionTitle)
            chapterDetailsFragment.arguments = args
            return chapterDetailsFragment
        }
    }

}
