/*
 * Opens a saved chapter by its id and a subsection title, rather than by a full subsection model
 * as DrawChapterDetailsAction does.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_SAVED_CHAPTER_DETAILS
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * draws all chapters details
 */
class DrawSavedChapterDetailsAction(
    private val chapterDbModelId: String,
    private val subsectionTitle: String,
) : ViewStateAction<MainViewState>() {

    /**
     * A fresh state is built, so guidelineId, subsectionDbModel and scrollTo are left at their
     * defaults, and the view has only the chapter id and the title to work with.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(
            window = MAIN_VIEW_DRAW_SAVED_CHAPTER_DETAILS,
            chapterDbModelId = chapterDbModelId,
            subsectionTitle = subsectionTitle
        )
    }
}
