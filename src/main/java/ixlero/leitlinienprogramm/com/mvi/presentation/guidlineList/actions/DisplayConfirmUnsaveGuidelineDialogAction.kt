package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState

class DisplayConfirmUnsaveGuidelineDialogAction(
	val guidelineWithPublishState: GuidelineWithPublishState
) : ViewStateAction<GuidelineListViewState>() {

	/**
	 * Sets display mode 9 and makes this guideline the selection. Any earlier selection is
	 * replaced, and other fields stay as they were.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = 9, guidelineWithPublishState = guidelineWithPublishState)
	}
}
