/*
 * Shows a survey by putting the given survey model into the state under the survey window.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_SURVEYS
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

class DrawSurveyAction(private val surveyModel: SurveyModel) : ViewStateAction<MainViewState>() {

    /**
     * copy keeps the rest of oldState, so a surveyStatus set earlier by DrawSurveyBadgeAction is
     * not cleared.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return oldState.copy(window = MAIN_VIEW_DRAW_SURVEYS, surveyModel = surveyModel)
    }
}
