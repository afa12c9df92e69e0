/*
 * Reports guideline download progress by setting SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE together
 * with a progress model typed on String.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE

class DrawProgressAction(
	private val genericProgressDataModel: GenericProgressDataModel<String>
) : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Each call replaces genericProgressDataModel with the newest model and copies all other
	 * fields, so repeated progress updates keep the guideline list and the selected guideline
	 * intact.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(
			state = SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE,
			genericProgressDataModel = genericProgressDataModel
		)
	}

}
