/*
 * Puts the guideline list view state into SHOW_CONFIRM_DOWNLOAD_AND_NAVIGATE_STATE and carries the
 * chosen guideline for the dialog to act on.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_CONFIRM_DOWNLOAD_AND_NAVIGATE_STATE

class DisplayConfirmDownloadAndNavigateDialogAction(
    private val guidelineWithPublishState: GuidelineWithPublishState
) : ViewStateAction<GuidelineListViewState>() {
    /**
     * The guideline is stored together with the new code, so anything reading this state gets both
     * at once, and every other field comes over unchanged from oldState.
     */
    override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
        return oldState.copy(
            state = SHOW_CONFIRM_DOWNLOAD_AND_NAVIGATE_STATE,
            guidelineWithPublishState = guidelineWithPublishState
        )
    }
}
