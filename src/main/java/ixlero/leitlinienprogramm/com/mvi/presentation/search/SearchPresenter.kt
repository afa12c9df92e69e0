/*
 * Turns the search screen's input streams into actions and navigation. Each attach subscribes to
 * three view streams. Clear-text requests become a ClearSearchTextAction. Merged text changes and
 * filter clicks either clear the results when too short or run a guideline search, whose list and
 * summed count are dispatched. Chapter clicks load the local subsection and navigate to it. The
 * search stream writes searchWord and the chapter-click stream reads it, so navigation carries the
 * last word that reached the search.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineSearchResultChapterDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.SearchDataModel
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SearchGuidelineUseCase
import ixlero.leitlinienprogramm.com.extensions.getHtmlSpanned
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.search.actions.ClearSearchResultAction
import ixlero.leitlinienprogramm.com.mvi.presentation.search.actions.ClearSearchTextAction
import ixlero.leitlinienprogramm.com.mvi.presentation.search.actions.SearchOverallResultAction
import ixlero.leitlinienprogramm.com.mvi.presentation.search.actions.SearchResultAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

/**
 * Minimum visible length, counted on the HTML-spanned text, that a word needs to trigger a search.
 */
private const val MIN_SEARCH_CHARACTER_COUNT = 3

@PerFragment
class SearchPresenter @Inject constructor(private val searchNavigator: SearchNavigator,
                                          private val getLocalSubsectionUseCase: GetLocalSubsectionUseCase,
                                          private val searchGuidelineUseCase: SearchGuidelineUseCase
) :
    BasePresenter<SearchViewState, SearchView>() {

    /**
     * Last word that reached the search; it stays empty until one does, so a chapter click before
     * any search navigates with an empty word.
     */
    var searchWord: String = ""
    override fun onFirstAttach() {

    }

    override fun onAttach(isFirstAttach: Boolean) {
        registerPerViewDisposables(

                view.clearSearchTextIntent.map {
                    ClearSearchTextAction()
                }.subscribe {
                    dispatchAction(it)
                },

                Observable.merge<SearchDataModel>(view.textChangeObservable, view.filterClickListener).map {
                    // A length of 2 or less, e.g. "ab", clears the results here and is then
                    // dropped by the filter below; "abc" passes on to the search.
                    if (it.searchWord.getHtmlSpanned().length <= MIN_SEARCH_CHARACTER_COUNT - 1) {
                        this.dispatchAction(ClearSearchResultAction())
                    }
                    it
                }.filter { it.searchWord.getHtmlSpanned().length >= MIN_SEARCH_CHARACTER_COUNT }.switchMap {
                    searchWord = it.searchWord
                    // switchMap cancels the earlier search, so only the newest word's results are
                    // dispatched, on the main thread. A failed search dispatches nothing and leaves
                    // later ones running.
                    searchGuidelineUseCase.createObservable(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(Observable.empty())
                }.subscribe {
                    dispatchAction(SearchResultAction(it))
                    // The count string goes out right after the result list, for the same search.
                    val overAllresult = getSearchOverall(it)
                    dispatchAction(SearchOverallResultAction(overAllresult))
                },

                view.chapterClickIntent.flatMap {
                    getLocalSubsectionUseCase.createObservable(it.chapterUid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                }


                        .subscribe {
                            searchNavigator.gotoSearchedChapterDetails(it, searchWord)
                        })

    }

    /**
     * Sums occurrenceCount over all chapters. For example, counts 2 and 5 give " (7)", and an
     * empty list gives " (0)".
     */
    private fun getSearchOverall(searchItems: List<GuidelineSearchResultChapterDataModel>): String {
        var occurance = 0
        for (item in searchItems) {
            occurance += item.occurrenceCount
        }
        return " ($occurance)"

    }


    /**
     * Starts in the init state with no results or title.
     */
    override fun getInitialViewState(): SearchViewState {
        return SearchViewState(SEARCH_SCREEN_INIT_STATE)
    }

}
