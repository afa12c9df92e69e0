/*
 * Sets OPEN_APP_IN_PLAY_STORE_STATE on the guideline list view state, and the action carries no
 * data.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.OPEN_APP_IN_PLAY_STORE_STATE

class OpenAppInPlayStoreAction : ViewStateAction<GuidelineListViewState>() {
	/**
	 * All other fields are copied from oldState, so the guideline list is unchanged in the
	 * returned state.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = OPEN_APP_IN_PLAY_STORE_STATE)
	}

}
