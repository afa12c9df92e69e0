package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.UPDATE_GUIDELINE_SURVEY_STATE

class DisplaySurveyListAction(
    private val surveys: List<SurveyModel>
) : ViewStateAction<GuidelineListViewState>() {
    override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
        // The code is passed positionally as the first copy parameter. surveyList is replaced and
        // everything else is kept.
        return oldState.copy(UPDATE_GUIDELINE_SURVEY_STATE, surveyList = surveys)
    }
}
