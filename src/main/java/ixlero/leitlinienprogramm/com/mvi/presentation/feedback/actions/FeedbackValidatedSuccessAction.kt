/*
 * Reducer step run once the feedback form passes validation. It sets the success code and replaces
 * name, email, subject, body and recipientEmail with the values this action carries.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FEEDBACK_SCREEN_VALIDATION_SUCCESS_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackViewState

/**
 * recipientEmail defaults to null, and copy receives it explicitly. Building this action without a
 * recipient therefore clears any recipientEmail the old state held.
 */
class FeedbackValidatedSuccessAction(
    private val name: String?,
    private val email: String?,
    private val subject: String?,
    private val body: String?,
    private val recipientEmail: String? = null
) : ViewStateAction<FeedbackViewState>() {
    override fun newState(oldState: FeedbackViewState): FeedbackViewState =
        oldState.copy(
            state = FEEDBACK_SCREEN_VALIDATION_SUCCESS_STATE,
            name = name,
            email = email,
            subject = subject,
            body = body,
            recipientEmail = recipientEmail
        )
}
