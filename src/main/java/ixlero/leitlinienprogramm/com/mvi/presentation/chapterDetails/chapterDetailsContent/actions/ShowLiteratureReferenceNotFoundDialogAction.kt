/*
 * Switches the state to the literature-not-found code without attaching any data.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.SHOW_LITERATURE_REFERENCE_NOT_FOUND_STATE

/**
 * Action to show Literature Reference not found dialog
 * */
class ShowLiteratureReferenceNotFoundDialogAction :
    ViewStateAction<ChapterDetailsContentViewState>() {

    /**
     * Only the code changes, so literatureReferenceDesc still holds whatever text an earlier
     * reference action stored, or null if none ran.
     */
    override fun newState(oldState: ChapterDetailsContentViewState): ChapterDetailsContentViewState {
        return oldState.copy(
            state = SHOW_LITERATURE_REFERENCE_NOT_FOUND_STATE
        )
    }

}
