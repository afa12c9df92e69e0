/*
 * Moves the chapter details state to SHOW_ALERT_DIALOG_STATE, copying the old state so every other
 * field stays as it was.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.SHOW_ALERT_DIALOG_STATE

class ShowAlertDialogAction : ViewStateAction<ChapterDetailsViewState>() {

    /**
     * Returns true, the same as RelativeChaptersReceivedAction.
     */
    override fun shouldBeSaved() = true

    override fun newState(oldState: ChapterDetailsViewState) =
        oldState.copy(state = SHOW_ALERT_DIALOG_STATE)
}
