/*
 * Switches the state code to SHOW_LOADING_DIALOG_STATE and changes nothing else.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_LOADING_DIALOG_STATE

class DisplayLoadingDialogAction : ViewStateAction<GuidelineListViewState>() {
	/**
	 * HideLoadingDialogAction sets HIDE_LOADING_DIALOG_STATE the same way, and both keep all data
	 * fields from oldState.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = SHOW_LOADING_DIALOG_STATE)
	}
}
