/*
 * Sets the view state to SHOW_CONFIRM_DOWNLOAD_STATE and records which guideline the download
 * confirmation refers to.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_CONFIRM_DOWNLOAD_STATE

class DisplayConfirmDownloadDialogAction(
	val guidelineWithPublishState: GuidelineWithPublishState
) : ViewStateAction<GuidelineListViewState>() {
	/**
	 * This overwrites any guidelineWithPublishState left by an earlier action, and all other
	 * fields are copied from oldState.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = SHOW_CONFIRM_DOWNLOAD_STATE, guidelineWithPublishState = guidelineWithPublishState)
	}
}
