/*
 * Switches the main screen to the download-error window and stores the given guideline in
 * selectedGuidelineDbModel, so the state names the guideline the error refers to.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

class DisplayDownloadErrorDialogAction(
    private val guidelineDbModel: GuidelineDbModel
) : ViewStateAction<MainViewState>() {
    /**
     * copy keeps the rest of oldState, so if this follows DisplayConfirmDownloadDialogAction, the
     * selected guideline is overwritten with this one.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return oldState.copy(
            window = MAIN_VIEW_SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE,
            selectedGuidelineDbModel = guidelineDbModel

        )
    }
}
