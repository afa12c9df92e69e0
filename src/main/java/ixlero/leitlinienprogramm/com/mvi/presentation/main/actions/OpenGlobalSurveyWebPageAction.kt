/*
 * Asks the main screen to open a survey web page at the given address, which is carried in
 * surveyUrl.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.main.OPEN_GLOBAL_SURVEY_WEB_PAGE

class OpenGlobalSurveyWebPageAction(private val surveyUrl: String) : ViewStateAction<MainViewState>() {

    /**
     * The URL is passed through as given, and every other field is reset to its default because no
     * copy of oldState is made.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(
            window = OPEN_GLOBAL_SURVEY_WEB_PAGE,
            surveyUrl = surveyUrl
        )
    }
}
