/*
 * Sets HIDE_LOADING_DIALOG_STATE and leaves every data field as it was.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.HIDE_LOADING_DIALOG_STATE

class HideLoadingDialogAction : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Because it copies the old state rather than building a new one, the guideline list and the
	 * other data carry over into the returned state.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = HIDE_LOADING_DIALOG_STATE)
	}
}
