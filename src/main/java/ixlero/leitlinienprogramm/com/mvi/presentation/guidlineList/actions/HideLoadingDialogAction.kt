package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState

class HideLoadingDialogAction : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Sets display mode 6. Unlike the survey actions, it keeps the old state's fields.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = 6)
	}
}
