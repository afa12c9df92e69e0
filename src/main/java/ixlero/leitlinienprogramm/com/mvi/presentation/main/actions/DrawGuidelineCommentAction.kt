/*
 * Opens the comments window for a guideline, which may be tied to a chapter.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_GUIDELINE_COMMENTS_LIST
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * Draws Comment Form
 */
class DrawGuidelineCommentAction(
    val uid: String,
    private val chapterName: String?
) : ViewStateAction<MainViewState>() {

    /**
     * chapterName may be null, in which case the new state carries no chapter. All other fields
     * are reset because a new MainViewState is built.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(
            window = MAIN_VIEW_DRAW_GUIDELINE_COMMENTS_LIST,
            guidelineId = uid,
            chapterName = chapterName
        )
    }
}
