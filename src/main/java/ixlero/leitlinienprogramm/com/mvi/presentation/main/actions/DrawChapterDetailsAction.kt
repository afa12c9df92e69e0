/*
 * Opens the details of one subsection of a guideline, and can ask the view to scroll to a content
 * item.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_CHAPTER_DETAILS
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * draws all chapters details
 */
class DrawChapterDetailsAction(
    val subsectionDbModel: SubsectionDbModel,
    val guidelineUid: String,
    val contentId: String? = null
) : ViewStateAction<MainViewState>() {

    /**
     * A fresh MainViewState is built instead of a copy, so every field not named here falls back
     * to its constructor default and nothing from oldState remains. A null contentId means there
     * is no scroll target: DrawChapterDetailsAction(s, "g1") gives scrollTo = null.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(
            window = MAIN_VIEW_DRAW_CHAPTER_DETAILS,
            guidelineId = guidelineUid,
            subsectionDbModel = subsectionDbModel,
            scrollTo = contentId
        )
    }
}
