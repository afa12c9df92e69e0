/*
 * Produces a state that carries OPEN_SURVEY_WEB_PAGE and the survey address to open.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.OPEN_SURVEY_WEB_PAGE

class OpenSurveyWebPageAction(
	private val surveyUrl: String
) : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Builds a new state instead of copying, so guidelineList, guidelineWithPublishState and every
	 * other field fall back to their constructor defaults.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return GuidelineListViewState(state = OPEN_SURVEY_WEB_PAGE, surveyUrl = surveyUrl)
	}
}
