/*
 * Declares the two input streams the feedback presenter reads: submitted form fields keyed by
 * name, and the guideline UID.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface FeedbackView: BaseView<FeedbackViewState> {

    fun onSubmitClickIntent(): Observable<Map<String, String>>

    fun onGuidelineUidReceived(): BehaviorSubject<String>
}
