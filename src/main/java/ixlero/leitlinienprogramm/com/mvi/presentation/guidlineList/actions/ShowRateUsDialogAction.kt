package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState

class ShowRateUsDialogAction : ViewStateAction<GuidelineListViewState>() {
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = 17)
	}
}
