/*
 * Shows a search over one guideline's chapters and turns user input into observable streams for
 * SearchPresenter. The presenter is attached in onPresenterReady, and states come back through
 * reflectState, which clears the field, replaces or empties the result list, or retitles the
 * toolbar. Typed text and filter taps both become SearchDataModel values that carry the guideline
 * uid from the fragment arguments, an HTML-escaped query and the filter flag. The filter flag
 * lives in the arguments bundle: the filter click stream writes it and the text stream reads it.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.bravodex.autoadapter.SortedAutoAdapter
import com.bravodex.generated.AutoAdapterFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_search.*

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineSearchResultChapterDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.SearchDataModel
import ixlero.leitlinienprogramm.com.mvi.annotations.LayoutResourceId
import ixlero.leitlinienprogramm.com.mvi.base.BaseFragment
import ixlero.leitlinienprogramm.com.mvi.interaces.BOTTOM_BAR_POSITION_SEARCH
import ixlero.leitlinienprogramm.com.mvi.interaces.HasBottomBar
import ixlero.leitlinienprogramm.com.mvi.interaces.HasDynamicToolbar
import ixlero.leitlinienprogramm.com.renderers.SearchResultItemRenderer

@LayoutResourceId(R.layout.fragment_search)
class SearchFragment : BaseFragment<SearchViewState, SearchPresenter>(), SearchView {

     /**
      * Dispatches on state.state, and any other value leaves the screen unchanged. The populate
      * and overall-result branches need their nullable fields set, or !! throws.
      */
     override fun reflectState(state: SearchViewState) {
         when (state.state) {
             SEARCH_SCREEN_CLEAR_SEARCH_TEXT_STATE -> clearSearch()
             SEARCH_SCREEN_POPULATE_SEARCH_RESULT -> populateSearchResult(state.guidelineSearchResultChapterDataModels!!)
             SEARCH_SCREEN_ORVERALL_RESULT -> showSearchTitle(state.title!!)
             SEARCH_SCREEN_CLEAR_SEARCH_RESULT -> clearSearchResult()
         }
    }

     private fun clearSearchResult() {
        autoAdapter.removeAll()
        autoAdapter.notifyDataSetChanged()
     }

     /**
      * The title is added straight after the search label with no separator, e.g. a label "Search"
      * and a title ": 12" give "Search: 12".
      */
     private fun showSearchTitle(title: String) {
        (activity as HasDynamicToolbar).setToolbar(ToolbarModel(true,
            getString(R.string.search) + title,
            false, false, true))
     }

    private fun clearSearch() {
        // Setting the text also counts as a text change, so textChangeObservable emits an empty
        // query after its debounce.
        etSearch.setText("")
        autoAdapter.removeAll()
        autoAdapter.notifyDataSetChanged()
    }

    /**
     * Each access builds a new click stream, and every tap on the clear icon emits true.
     */
    override val clearSearchTextIntent: Observable<Boolean> get() = RxView.clicks(ivClear).map {
        true
    }

    /**
     * Maps a click on a result row back to the data model its renderer was built from.
     */
    override val chapterClickIntent: Observable<GuidelineSearchResultChapterDataModel> get() = autoAdapter.clicks(SearchResultItemRenderer::class.java).map {
        it.renderer.guidelineSearchResultChapterDataModel
    }

    /**
     * The map step has side effects on each tap: it flips the filter selection, stores it in the
     * arguments so textChangeObservable picks it up, and swaps the hint before emitting a model.
     */
    override val filterClickListener: Observable<SearchDataModel> get() = RxView.clicks(ivFilter).map {

        ivFilter.isSelected = !ivFilter.isSelected
        arguments!!.putBoolean(SEARCH_RESTRICTION_FILTER_SELECTED_KEY, ivFilter.isSelected)

        etSearch.setHint(if (ivFilter.isSelected) {
            R.string.search_only_recomendations
        } else {
            R.string.search_no_limit
        })

        // Uses the state after the toggle, so a tap that turns the filter on emits filterOn = true
        // with whatever text is already in the field.
        SearchDataModel(guidelineUid = arguments!!.getString(GUIDELINE_UID_KEY)!!, searchWord = Html.escapeHtml(etSearch.text.toString()), filterOn = ivFilter.isSelected)
    }

    /**
     * Assigned in renderView; chapterClickIntent and the reflectState branches fail if called
     * earlier.
     */
    private lateinit var autoAdapter: SortedAutoAdapter

    override fun renderView(view: View, savedInstanceState: Bundle?) {

        (activity as HasDynamicToolbar).setToolbar(ToolbarModel(true,
            getString(R.string.search),
            false, false, true))

        (activity as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_POSITION_SEARCH)
        (activity as HasBottomBar).setSearchVisible(true)

        // context!! and the drawable's !! throw if the fragment has no context or the divider
        // drawable cannot be loaded.
        rvSearchResult.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { setDrawable(ContextCompat.getDrawable(context!!, R.drawable.shape_guidlines_list_divider)!!) })
        rvSearchResult.layoutManager = LinearLayoutManager(context)

        autoAdapter = AutoAdapterFactory.createSortedAutoAdapter()

        rvSearchResult.adapter = autoAdapter
    }

    /**
     * Throws if the fragment was not created through newInstance, since the uid only comes from
     * the arguments.
     */
    override val guidelineUid get() = arguments!!.getString(GUIDELINE_UID_KEY)!!

    /**
     * Replaces the whole list instead of merging into it, wrapping each model in its own renderer.
     */
    private fun populateSearchResult(guidelineSearchResultChapterDataModels: List<GuidelineSearchResultChapterDataModel>) {
        autoAdapter.removeAll()
        autoAdapter.addAll(guidelineSearchResultChapterDataModels.map { SearchResultItemRenderer(it) })
        autoAdapter.notifyDataSetChanged()
    }


    /**
     * Selects the search tab again each time the fragment resumes, because renderView sets it only
     * when the view is built.
     */
    override fun onResume() {
        super.onResume()
        (activity as HasBottomBar).setBottomBarSelectedIndex(BOTTOM_BAR_POSITION_SEARCH)
    }


    override fun onPresenterReady(presenter: SearchPresenter) = presenter.attach(view = this)


    /**
     * Debounced on the main thread so the map can touch views. Keystrokes less than 400 ms apart
     * give one emission, so typing "abc" quickly yields a single query for "abc".
     * RxTextView.textChanges also emits the current text on subscribe, so a first query follows
     * 400 ms later.
     */
    override val textChangeObservable: Observable<SearchDataModel> get() = RxTextView.textChanges(etSearch)
        .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .map {
            val guidelineUid = arguments!!.getString(GUIDELINE_UID_KEY)!!
            // The key is absent until the filter icon is first tapped, because newInstance stores
            // only the uid, so the flag starts as false.
            val searchRestriction = arguments!!.getBoolean(SEARCH_RESTRICTION_FILTER_SELECTED_KEY, false)

            // Keeps the icon in step with the flag stored in the arguments.
            ivFilter.isSelected = searchRestriction

            // The query is HTML-escaped, e.g. "a<b" becomes "a&lt;b".
            SearchDataModel(guidelineUid = guidelineUid,
                searchWord = Html.escapeHtml(etSearch.text.toString()),
                filterOn = searchRestriction)
        }

    companion object {
        private const val GUIDELINE_UID_KEY = "GUIDELINE_UID_KEY"
        private const val SEARCH_RESTRICTION_FILTER_SELECTED_KEY = "SEARCH_RESTRICTION_FILTER_SELETED"
        const val SEARCH_GUIDELINES_FRAGMENT_TAG = "SEARCH_GUIDELINES_FRAGMENT_TAG"

        /**
         * Only the uid is stored here, and guidelineUid and both search streams read it back and
         * throw without it.
         */
        fun newInstance(guidelineUid: String) = SearchFragment().apply {
            arguments = Bundle().apply {
                putString(GUIDELINE_UID_KEY, guidelineUid)
            }
        }
    }
}
