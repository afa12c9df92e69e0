/*
 * Replaces the search state with a new one carrying only the overall-result code and the given
 * title. Other fields take constructor defaults, so earlier results are not kept, and
 * shouldBeSaved answers true.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SEARCH_SCREEN_ORVERALL_RESULT
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchViewState

class SearchOverallResultAction(val title:String) : ViewStateAction<SearchViewState>() {


    override fun newState(oldState: SearchViewState): SearchViewState {
        return SearchViewState(state = SEARCH_SCREEN_ORVERALL_RESULT, title =title)
    }
    
    override fun shouldBeSaved()=true
    
}
