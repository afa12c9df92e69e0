/*
 * Publishes a survey status for the badge under its own window.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.main.SHOW_SURVEY_BADGE_STATE

class DrawSurveyBadgeAction(private val surveyStatus: SurveyStatus) : ViewStateAction<MainViewState>() {

    /**
     * Unlike DrawSurveyAction, this starts from a new MainViewState, so any earlier surveyModel,
     * selected guideline or other value is dropped and only window and surveyStatus are set.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(
            window = SHOW_SURVEY_BADGE_STATE,
            surveyStatus = surveyStatus
        )
    }
}
