/*
 * Reducer step run when the chapter names arrive. It sets the chapters-received code and stores
 * the list in the state, keeping all other feedback fields.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FEEDBACK_SCREEN_ON_CHAPTERS_RECEIVED
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackViewState

/**
 * The list is placed into the new state as given; copy of a data class makes no deep copy of it.
 */
class FeedbackChaptersReceivedAction(private val chapters: List<String>) :
    ViewStateAction<FeedbackViewState>() {
    override fun newState(oldState: FeedbackViewState): FeedbackViewState =
        oldState.copy(state = FEEDBACK_SCREEN_ON_CHAPTERS_RECEIVED, chapters = chapters)

}
