package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_SEARCH_GUIDELINES
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * Opens the search. A copy, so the guidelineId of the guideline in view is kept for it.
 */
class SearchGuidelinesListAction : ViewStateAction<MainViewState>() {

    override fun newState(oldState: MainViewState): MainViewState {
        return oldState.copy(window = MAIN_VIEW_SEARCH_GUIDELINES)
    }
}
