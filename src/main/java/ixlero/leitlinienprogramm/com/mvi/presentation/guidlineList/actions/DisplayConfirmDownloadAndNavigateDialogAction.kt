package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState

/**
 * Same shape as the consultancy variant but uses display mode 8. The guideline is private here, so
 * callers cannot read it back.
 */
class DisplayConfirmDownloadAndNavigateDialogAction(
    private val guidelineWithPublishState: GuidelineWithPublishState
) : ViewStateAction<GuidelineListViewState>() {
    override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
        return oldState.copy(
            state = 8,
            guidelineWithPublishState = guidelineWithPublishState
        )
    }
}
