/*
 * Sets SHOW_RATE_US_DIALOG_STATE and keeps everything else from the old state.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_RATE_US_DIALOG_STATE

class ShowRateUsDialogAction : ViewStateAction<GuidelineListViewState>() {
	/**
	 * The state code is the only thing this action contributes, and fields set by earlier actions
	 * remain in the copy.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = SHOW_RATE_US_DIALOG_STATE)
	}
}
