/*
 * Switches to SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE and keeps in the state the guideline that the
 * error dialog is shown for.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE

class DisplayDownloadErrorDialogAction(
	private val guidelineWithPublishState: GuidelineWithPublishState
) : ViewStateAction<GuidelineListViewState>() {
	/**
	 * The error state is built by copying, so fields set by earlier actions, such as
	 * genericProgressDataModel from DrawProgressAction, are still present in the result.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = SHOW_DOWNLOAD_GUIDELINE_ERROR_STATE, guidelineWithPublishState = guidelineWithPublishState)
	}
}
