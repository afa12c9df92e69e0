/*
 * Switches the guideline list screen to SHOW_CONFIRM_CONSULTANCY_GD_DOWNLOAD_AND_NAVIGATE_STATE
 * and attaches the guideline that the confirmation is about.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_CONFIRM_CONSULTANCY_GD_DOWNLOAD_AND_NAVIGATE_STATE

class DisplayConfirmConsultancyGDDownloadAndNavigateDialogAction(
    val guidelineWithPublishState: GuidelineWithPublishState
) : ViewStateAction<GuidelineListViewState>() {
    /**
     * Copies the old state, so the guideline list, surveys and other fields carry over, and only
     * the state code and guidelineWithPublishState are replaced.
     */
    override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
        return oldState.copy(state = SHOW_CONFIRM_CONSULTANCY_GD_DOWNLOAD_AND_NAVIGATE_STATE, guidelineWithPublishState = guidelineWithPublishState)
    }
}
