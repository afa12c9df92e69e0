package ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackViewState

/**
 * Only the state code changes. The subject text is not written here, and other fields carry over.
 */
class FeedbackSubjectValidationAction : ViewStateAction<FeedbackViewState>() {
    // 4: subject validated
    override fun newState(oldState: FeedbackViewState): FeedbackViewState =
        oldState.copy(state = 4)
}
