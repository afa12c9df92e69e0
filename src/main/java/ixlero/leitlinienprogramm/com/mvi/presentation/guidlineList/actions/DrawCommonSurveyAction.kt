package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.DRAW_COMMON_SURVEYS_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState

class DrawCommonSurveyAction(
	private val surveyModel: SurveyModel
) : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Display mode 16 puts the single survey in surveyModel. surveyList and the other fields keep
	 * their old values.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(
			state = DRAW_COMMON_SURVEYS_STATE,
			surveyModel = surveyModel
		)
	}
}
