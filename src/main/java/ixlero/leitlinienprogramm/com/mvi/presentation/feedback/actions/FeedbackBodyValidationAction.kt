package ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackViewState

/**
 * Only the state code changes. Every other field is copied over from oldState unchanged.
 */
class FeedbackBodyValidationAction : ViewStateAction<FeedbackViewState>() {
    // 5: body validated
    override fun newState(oldState: FeedbackViewState): FeedbackViewState =
        oldState.copy(state = 5)
}
