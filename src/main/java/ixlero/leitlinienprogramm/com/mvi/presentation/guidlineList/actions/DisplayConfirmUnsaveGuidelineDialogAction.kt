/*
 * Moves the view state to SHOW_UNSAVE_WARNING_DIALOG_STATE and records the guideline that the
 * unsave warning is shown for.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_UNSAVE_WARNING_DIALOG_STATE

class DisplayConfirmUnsaveGuidelineDialogAction(
	val guidelineWithPublishState: GuidelineWithPublishState
) : ViewStateAction<GuidelineListViewState>() {

	/**
	 * Only state and guidelineWithPublishState change in the copy, so the guideline list and
	 * progress data from oldState remain in the result.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = SHOW_UNSAVE_WARNING_DIALOG_STATE, guidelineWithPublishState = guidelineWithPublishState)
	}
}
