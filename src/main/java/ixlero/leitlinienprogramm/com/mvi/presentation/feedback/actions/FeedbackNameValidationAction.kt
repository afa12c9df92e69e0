/*
 * Reducer step for the feedback screen that swaps only the state code to the name validation
 * warning. Every other field is carried over from the old state.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FEEDBACK_SCREEN_NAME_VALIDATION_WARNING_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackViewState

class FeedbackNameValidationAction : ViewStateAction<FeedbackViewState>() {
    override fun newState(oldState: FeedbackViewState): FeedbackViewState =
        oldState.copy(state = FEEDBACK_SCREEN_NAME_VALIDATION_WARNING_STATE)
}
