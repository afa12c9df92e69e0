package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.SHOW_SURVEY_BADGE_STATE

class DrawSurveyBadgeAction(
	private val surveyStatus: SurveyStatus
) : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Builds a new state instead of copying. Every field other than state and surveyStatus
	 * falls back to its constructor default.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return GuidelineListViewState(state = SHOW_SURVEY_BADGE_STATE, surveyStatus = surveyStatus)
	}
}
