/*
 * Resets the search-chapters state: it ignores oldState and always returns a new state with code
 * 1, SEARCH_ARTICLES_SCREEN_INIT_STATE, which matches the presenter's initial view state.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SEARCH_ARTICLES_SCREEN_INIT_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersViewState

class SearchArticlesInitialState : ViewStateAction<SearchChaptersViewState>(){
    override fun newState(oldState: SearchChaptersViewState): SearchChaptersViewState {
        return  SearchChaptersViewState(SEARCH_ARTICLES_SCREEN_INIT_STATE)
    }
}
