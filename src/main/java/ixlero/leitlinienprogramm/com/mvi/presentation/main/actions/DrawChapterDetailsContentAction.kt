/*
 * Shows the content of one subsection together with the word being searched for.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_CHAPTER_DETAILS_CONTENT
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * draws all chapters details
 */
class DrawChapterDetailsContentAction(
    val subsectionDbModel: SubsectionDbModel,
    val searchWord: String
) : ViewStateAction<MainViewState>() {

    /**
     * Unlike DrawChapterDetailsAction, this sets no guidelineId or scrollTo. Because a new state
     * is built, those fields take their defaults rather than keeping earlier values. searchWord is
     * passed through as given, even when it is empty.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(
            window = MAIN_VIEW_DRAW_CHAPTER_DETAILS_CONTENT,
            subsectionDbModel = subsectionDbModel,
            searchWord = searchWord
        )
    }
}
