package ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackViewState

/**
 * Only the state code changes. Name, subject, body and chapters stay as they were in oldState.
 */
class FeedbackEmailValidationAction : ViewStateAction<FeedbackViewState>() {
    // 3: e-mail validated
    override fun newState(oldState: FeedbackViewState): FeedbackViewState =
        oldState.copy(state = 3)
}
