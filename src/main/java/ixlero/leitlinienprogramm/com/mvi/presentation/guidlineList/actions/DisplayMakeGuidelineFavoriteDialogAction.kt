/*
 * Sets SHOW_MAKE_FAVORITE_ERROR_DIALOG_STATE on the guideline list view state, and the action
 * takes no arguments.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_MAKE_FAVORITE_ERROR_DIALOG_STATE

class DisplayMakeGuidelineFavoriteDialogAction : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Copying keeps the guideline list and the selected guideline, so the returned state differs
	 * from oldState only in its dialog code.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = SHOW_MAKE_FAVORITE_ERROR_DIALOG_STATE)
	}
}
