/*
 * Switches the main screen to the saved chapters from any state: newState ignores oldState and
 * builds a MainViewState with only window set, so nothing is carried over.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_SAVED_CHAPTERS
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * Draws the saved chapters.
 */
class DrawSavedChaptersAction : ViewStateAction<MainViewState>() {

    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(window = MAIN_VIEW_DRAW_SAVED_CHAPTERS)
    }
}
