/*
 * Declares an empty navigator interface for the feedback screen; it has no members.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback

interface FeedbackNavigator
