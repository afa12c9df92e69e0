/*
 * Moves the state into literature-reference mode, carrying the reference description text for the
 * dialog.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.SHOW_LITERATURE_REFERENCE_DESCRIPTION_STATE

/**
 * Action to show Literature References Desc Dialog
 * */
class ShowLiteratureReferenceDialogAction(
    private val literatureReferenceDesc: String
) : ViewStateAction<ChapterDetailsContentViewState>() {

    /**
     * The description replaces any earlier one, while the chapter, evidence tables and section id
     * are copied from oldState, so returning to chapter details later still finds them.
     */
    override fun newState(oldState: ChapterDetailsContentViewState): ChapterDetailsContentViewState {
        return oldState.copy(
            state = SHOW_LITERATURE_REFERENCE_DESCRIPTION_STATE,
            literatureReferenceDesc = literatureReferenceDesc
        )
    }

}
