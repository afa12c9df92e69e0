package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * Draws Comment Form
 */
class DrawGuidelineCommentAction(
    val uid: String,
    private val chapterName: String?
) : ViewStateAction<MainViewState>() {

    override fun newState(oldState: MainViewState): MainViewState {
        // A fresh state where chapterName may be null; nothing from the old state, such as
        // searchWord, survives.
        return MainViewState(
            window = 7,
            guidelineId = uid,
            chapterName = chapterName
        )
    }
}
