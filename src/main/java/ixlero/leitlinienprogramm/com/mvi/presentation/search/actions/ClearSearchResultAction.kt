/*
 * Moves a search view state to the clear-search-result code while keeping every other field of the
 * old state, such as results or title, unchanged through copy.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SEARCH_SCREEN_CLEAR_SEARCH_RESULT
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchViewState

class ClearSearchResultAction : ViewStateAction<SearchViewState>() {
    override fun newState(oldState: SearchViewState): SearchViewState {
        return oldState.copy(state = SEARCH_SCREEN_CLEAR_SEARCH_RESULT)
    }
}
