/*
 * Shows the chapter list for the guideline whose id is given, starting from a fresh state.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_GUIDELINES_CHAPTERS_LIST
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * Draws the chapter list of a guideline.
 */
class DrawGuidelineChaptersLIstAction(
    val id: String
) : ViewStateAction<MainViewState>() {

    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(
            window = MAIN_VIEW_DRAW_GUIDELINES_CHAPTERS_LIST,
            guidelineId = id
        )
    }

    /**
     * This is the only action in this group that overrides shouldBeSaved, returning true where the
     * others keep the base class behaviour.
     */
    override fun shouldBeSaved(): Boolean {
        return true
    }
}
