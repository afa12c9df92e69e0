package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState

class DisplayGuidelineDownloadingDialogAction : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Only the display mode changes, to 5. The selected guideline stays whatever it was.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = 5)
	}
}
