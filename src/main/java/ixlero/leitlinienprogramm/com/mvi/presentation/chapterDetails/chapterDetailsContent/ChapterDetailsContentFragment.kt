/*
 * Shows one subsection chapter as HTML in a WebView and turns clicks made in the page into events
 * for the presenter. renderView reads the fragment arguments and emits the chapter uid and title
 * on behavior subjects. reflectState then takes the states the presenter pushes and renders the
 * chapter, scrolls to a section or opens dialogs. The arguments bundle is shared state: it carries
 * the model, uid, search word and a one-shot section id across view recreation and page loads.
 * displayText registers ChapterDetailWebInterface, whose methods feed the subjects from page
 * scripts.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.custom.views.TextAlertDialog
import ixlero.leitlinienprogramm.com.custom.views.dialogs.WebViewAlertDialog
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.WebViewRedirectLinkDataModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.extensions.initAllDefaultSettings
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.static_.showHtmlAlert
import ixlero.leitlinienprogramm.com.web.converters.HtmlChapterDetailsConverter

/**
 * Name of the JavaScript object that page scripts use to reach ChapterDetailWebInterface, for
 * example chapterDetails.showAlert(text).
 */
const val CHAPTER_DETAILS_JS_INTERFACE_IDENTIFIER = "chapterDetails"

@LayoutResourceId(R.layout.fragment_chapter_details_content)
class ChapterDetailsContentFragment : BaseFragment<ChapterDetailsContentViewState, ChapterDetailsContentPresenter>(),
    ChapterDetailsContentView {

    override val redirectLinkClickedSubject: PublishSubject<WebViewRedirectLinkDataModel> = PublishSubject.create()
    override val evidenceIconClickedSubject: PublishSubject<Int> = PublishSubject.create()
    override val bodySubsectionSaveSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * A BehaviorSubject keeps the last uid, so a subscriber that attaches after renderView still
     * receives it.
     */
    override val currentSubsectionChapterUID: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Holds the title only for the toolbar, so setUserVisibleHint can read it even when the
     * fragment becomes visible before or after renderView ran.
     */
    private val currentChapterTitleSubject: BehaviorSubject<String> = BehaviorSubject.create()
    override val literatureReferenceClickPublishSubject: PublishSubject<String> = PublishSubject.create()
    override val contentSectionDisplaySubject: PublishSubject<String> = PublishSubject.create()
    override val saveOrRemoveRefTableSubject: PublishSubject<Int> = PublishSubject.create()

    override fun renderView(view: View, savedInstanceState: Bundle?) {
        // The safe cast yields null once the model has been removed, which is the case on every
        // render after the first.
        val subsection = arguments?.getSerializable(KEY_CHAPTER_MODEL) as? SubsectionDbModel
        val searchWord = arguments?.getString(KEY_SEARCH_WORD)

        // The model is used only once. Removing it from the arguments leaves just its uid, so a
        // recreated view finds KEY_CHAPTER_ID instead, and keeps a KEY_CONTENT_SUBSECTION that the
        // pager put there.
        subsection?.let {
            arguments?.remove(KEY_CHAPTER_MODEL)
            // Throws if the fragment was created without arguments; newInstance always sets them.
            arguments!!.putString(KEY_CHAPTER_ID, it.uid)
            currentChapterTitleSubject.onNext(subsection.title)
        }
        // The search word is put back here whether or not a model was present.
        arguments!!.putString(KEY_SEARCH_WORD, searchWord)

        // Emits the uid from either source: freshly put from the model, or left over from an
        // earlier render.
        arguments!!.getString(KEY_CHAPTER_ID)?.let {
            currentSubsectionChapterUID.onNext(it)
        }
    }

    override fun reflectState(state: ChapterDetailsContentViewState) {
        // Any state not listed here is ignored and leaves the page as it is.
        when (state.state) {
            // This state requires both the subsection and the chapter record to be set, or the
            // non-null assertions throw.
            SHOW_CHAPTER_DATA_DETAILS_STATE -> displayText(state.subsectionChapter!!, state.chapterDb!!)
            SHOW_CONTENT_SECTION_STATE -> showContentSection(state.contentSectionId)
            SHOW_LITERATURE_REFERENCE_DESCRIPTION_STATE -> showLiteratureReferenceDialog(state.literatureReferenceDesc!!)
            SHOW_LITERATURE_REFERENCE_NOT_FOUND_STATE -> showLiteratureReferenceDialog(getString(R.string.warning_literature_reference_not_found))
            SHOW_EVIDENCE_TABLES_STATE -> showHtmlPopup(state.evidenceTables)
        }
    }

    private fun showHtmlPopup(evidenceTables: String?) {
        // A null value shows nothing, so no empty dialog appears.
        if(evidenceTables != null) {
            WebViewAlertDialog.Builder(requireContext())
                    .description(evidenceTables)
                    .show()
        }
    }

    private fun showContentSection(contentSectionId: String?) {
        // Calls a script function in the loaded page with the id in quotes; a null id is written
        // as the text null.
        requireView().findViewById<WebView>(R.id.wvFullText).loadUrl("javascript:showSectionContent('$contentSectionId')")
    }

    private fun showLiteratureReferenceDialog(message: String) {
        showHtmlAlert(message, context!!)
    }

    override fun onPresenterReady(presenter: ChapterDetailsContentPresenter) {
        presenter.attach(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // take(1) uses the current title if there is one, or waits for the first one. The cast
        // throws if the host activity does not implement HasDynamicToolbar.
        if (isVisibleToUser) {
            currentChapterTitleSubject.take(1).subscribe {
                (activity as HasDynamicToolbar).setToolbar(ToolbarModel(true, it, true, true, false))
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun displayText(subsectionChapter: SubsectionDbModel, bookmarkedChapter: BookmarkedChapterDbModel) {
        requireView().findViewById<WebView>(R.id.wvFullText).apply {
            settings.initAllDefaultSettings()

            addJavascriptInterface(ChapterDetailWebInterface(this@ChapterDetailsContentFragment.context!!), CHAPTER_DETAILS_JS_INTERFACE_IDENTIFIER)

            // Reads the search word that renderView put back, so highlighting survives view
            // recreation.
            val searchWord = arguments!!.getString(KEY_SEARCH_WORD)
            val html = HtmlChapterDetailsConverter.toChapterDetailsHtml(subsectionChapter, bookmarkedChapter,
                    this@ChapterDetailsContentFragment.context!!, searchWord)

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    try {
                        // Relative links resolve against the asset base URL, so the asset prefix
                        // is stripped and guessUrl adds a scheme to what remains before the link
                        // is opened outside.
                        val url = when {
                            url?.contains("android_asset") == true -> {
                                val chunk = url.replace("file:///android_asset/", "")
                                URLUtil.guessUrl(chunk)
                            }
                            else -> url
                        }
                        // Exceptions here, such as ActivityNotFoundException when no app handles
                        // the link, are caught, and the click then does nothing.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (ex: Exception) {

                    }

                    // Returning true stops the WebView from navigating itself, so every link is
                    // opened by another app or not at all.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // The section id is read after the page has finished so its scripts exist. It
                    // is then removed, so later loads do not jump to it again.
                    val subsectionUid = arguments!!.getString(KEY_CONTENT_SUBSECTION)
                    arguments!!.remove(KEY_CONTENT_SUBSECTION)
                    subsectionUid?.let {
                        contentSectionDisplaySubject.onNext(it)
                    }
                }
            }

            // The asset base lets the HTML load bundled files by relative path; this is also why
            // links arrive with the asset prefix.
            loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "utf-8", null)
        }
    }

    /**
     * The WebView calls these methods on its own background thread, so subscribers receive the
     * events on that thread; dialogs are built on the main thread.
     */
    inner class ChapterDetailWebInterface(var context: Context) {

        @JavascriptInterface
        fun showAlert(message: String) {
            // Dialogs must be built on the main thread; if the fragment has no activity, the call
            // does nothing.
            activity?.runOnUiThread { showLiteratureReferenceDialog(message) }
        }

        @JavascriptInterface
        fun saveOrRemoveRefTable(index: Int) {
            saveOrRemoveRefTableSubject.onNext(index)
        }

        @JavascriptInterface
        fun saveOrRemoveSubsection(subsectionUid: String) {
            bodySubsectionSaveSubject.onNext(subsectionUid)
        }

        @JavascriptInterface
        fun showAlertForLiteratureRefId(literatureRefId: String) {
            literatureReferenceClickPublishSubject.onNext(literatureRefId)
        }

        @JavascriptInterface
        fun redirectToContent(type: String, guidelineId: String?, chapterId: String?, contentId: String?) {
            redirectLinkClickedSubject.onNext(WebViewRedirectLinkDataModel(type, guidelineId, chapterId, contentId))
        }

        @JavascriptInterface
        fun showEditStateAlert(title: String, content: String) {
            activity?.runOnUiThread {
                TextAlertDialog.Builder(requireContext())
                        .title(title)
                        .description(content)
                        .show()
            }
        }

        @JavascriptInterface
        fun openEvidenceRecommendation(index: Int) {
            evidenceIconClickedSubject.onNext(index)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView together with the fragment and resumes it in onResume.
        requireView().findViewById<WebView>(R.id.wvFullText).onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<WebView>(R.id.wvFullText).onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the WebView when the fragment view is torn down.
        requireView().findViewById<WebView>(R.id.wvFullText)?.destroy()
    }

    companion object {

        /**
         * Written by renderView from the model's uid and read back on every later render.
         */
        const val KEY_CHAPTER_ID = "KEY_CHAPTER_ID"

        const val KEY_CHAPTER_MODEL = "KEY_CHAPTER_MODEL"
        const val KEY_SEARCH_WORD = "KEY_SEARCH_WORD"

        /**
         * A one-shot section id that onPageFinished reads and then removes.
         */
        const val KEY_CONTENT_SUBSECTION = "KEY_CONTENT_SUBSECTION"
        const val CHAPTER_DETAILS_CONTENT_TAG = "CHAPTER_DETAILS_CONTENT_TAG"

        @JvmStatic
        fun newInstance(subsectionModel: SubsectionDbModel, searchWord: String? = null) =
                ChapterDetailsContentFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(KEY_CHAPTER_MODEL, subsectionModel)
                        putString(KEY_SEARCH_WORD, searchWord)
                    }
                }
    }
}
