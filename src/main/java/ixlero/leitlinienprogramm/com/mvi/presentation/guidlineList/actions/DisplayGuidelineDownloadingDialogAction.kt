/*
 * Sets SHOW_GUIDELINE_DOWNLOADING_DIALOG_STATE without taking any data.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_GUIDELINE_DOWNLOADING_DIALOG_STATE

class DisplayGuidelineDownloadingDialogAction : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Only the state code changes, and guidelineWithPublishState and the other fields keep
	 * whatever the previous action left in them.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = SHOW_GUIDELINE_DOWNLOADING_DIALOG_STATE)
	}
}
