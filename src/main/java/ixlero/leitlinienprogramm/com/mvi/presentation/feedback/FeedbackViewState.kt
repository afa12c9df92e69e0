/*
 * Defines the render state of the feedback screen. The integer code selects the screen mode, and
 * the nullable fields carry the data that mode needs. The presenter's initial state sets only the
 * init code and leaves every other field null.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback

const val FEEDBACK_SCREEN_INIT_STATE = 1
const val FEEDBACK_SCREEN_NAME_VALIDATION_WARNING_STATE = 2
const val FEEDBACK_SCREEN_EMAIL_VALIDATION_WARNING_STATE = 3
const val FEEDBACK_SCREEN_SUBJECT_VALIDATION_WARNING_STATE = 4
const val FEEDBACK_SCREEN_BODY_VALIDATION_WARNING_STATE = 5
const val FEEDBACK_SCREEN_VALIDATION_SUCCESS_STATE = 6
const val FEEDBACK_SCREEN_ON_CHAPTERS_RECEIVED = 7


data class FeedbackViewState(val state : Int, val name : String?, val email: String?, val subject: String?, val body: String?, val chapters: List<String>?, val recipientEmail: String?)
