/*
 * Switches the main screen to the guideline list from any state: newState ignores oldState and
 * builds a MainViewState with only window set, so every other field takes its default.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_GUIDELINES_LIST
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * Draws the guideline list.
 */
class DrawGuidelineListAction : ViewStateAction<MainViewState>() {

    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(window = MAIN_VIEW_DRAW_GUIDELINES_LIST)
    }
}
