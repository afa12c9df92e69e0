/*
 * Sets the search view state's code to the clear-search-text state, copying the old state so its
 * results, title and other fields carry over untouched.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SEARCH_SCREEN_CLEAR_SEARCH_TEXT_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchViewState

class ClearSearchTextAction : ViewStateAction<SearchViewState>() {
    override fun newState(oldState: SearchViewState): SearchViewState {
        return oldState.copy(state = SEARCH_SCREEN_CLEAR_SEARCH_TEXT_STATE)
    }
}
