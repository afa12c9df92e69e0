/*
 * Switches the main screen to the impressum: newState ignores oldState and builds a MainViewState
 * with only window set, so no other field is carried over.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_OPEN_IMPRESSUM
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * Opens the impressum.
 */
class DrawImpressumAction : ViewStateAction<MainViewState>() {

    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(window = MAIN_VIEW_OPEN_IMPRESSUM)
    }
}
