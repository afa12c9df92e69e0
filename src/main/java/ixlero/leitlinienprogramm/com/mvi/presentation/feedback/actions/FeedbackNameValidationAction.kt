package ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackViewState

/**
 * Only the state code changes. The name itself is not stored here, and all fields are kept from
 * oldState.
 */
class FeedbackNameValidationAction : ViewStateAction<FeedbackViewState>() {
    // 2: name validated
    override fun newState(oldState: FeedbackViewState): FeedbackViewState =
        oldState.copy(state = 2)
}
