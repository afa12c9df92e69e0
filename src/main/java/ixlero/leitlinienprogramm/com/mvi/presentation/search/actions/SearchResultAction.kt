/*
 * Replaces the search state with a new one holding the populate-result code and the given chapter
 * results. The oldState argument is never read, so the old title and any other field fall back to
 * constructor defaults; shouldBeSaved answers true.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineSearchResultChapterDataModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SEARCH_SCREEN_POPULATE_SEARCH_RESULT
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchViewState

class SearchResultAction(val guidelineSearchResults: List<GuidelineSearchResultChapterDataModel>) : ViewStateAction<SearchViewState>() {

    override fun newState(oldState: SearchViewState): SearchViewState =
            SearchViewState(state = SEARCH_SCREEN_POPULATE_SEARCH_RESULT, guidelineSearchResultChapterDataModels = guidelineSearchResults)

    override fun shouldBeSaved() = true
}
