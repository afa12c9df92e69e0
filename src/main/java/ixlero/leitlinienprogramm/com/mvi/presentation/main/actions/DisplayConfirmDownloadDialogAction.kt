/*
 * Moves the main screen into the confirm-download window and records which guideline the
 * confirmation is for.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_SHOW_CONFIRM_DOWNLOAD_GUIDELINE_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

class DisplayConfirmDownloadDialogAction(val guidelineDbModel: GuidelineDbModel) :
    ViewStateAction<MainViewState>() {
    /**
     * Because copy is used, only window and selectedGuidelineDbModel change, and fields such as
     * displayNewsBadge keep their old values.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return oldState.copy(
            window = MAIN_VIEW_SHOW_CONFIRM_DOWNLOAD_GUIDELINE_STATE,
            selectedGuidelineDbModel = guidelineDbModel
        )
    }
}
