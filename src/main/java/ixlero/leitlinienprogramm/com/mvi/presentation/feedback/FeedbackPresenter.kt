/*
 * Drives the feedback screen by loading chapter titles for the guideline whose UID the view
 * supplies, and by turning each submit click into a validation-warning action or a success action
 * that carries the composed mail. A UID has to arrive before any submit, because the submit path
 * reads the guidelineUid stored by the UID stream. Both streams end in dispatchAction.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.feedback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineByUIDUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsFromGuidelineUseCase
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions.FeedbackBodyValidationAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions.FeedbackChaptersReceivedAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions.FeedbackEmailValidationAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions.FeedbackNameValidationAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions.FeedbackSubjectValidationAction
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.actions.FeedbackValidatedSuccessAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

val DEFAULT_RECEIPENTE_MAIL = "feedback@guidelines.example"

@PerFragment
class FeedbackPresenter @Inject constructor(
    private val getLocalSubsectionsFromGuidelineUseCase: GetLocalSubsectionsFromGuidelineUseCase,
    private val getLocalGuidelineByUIDUseCase: GetLocalGuidelineByUIDUseCase) :
    BasePresenter<FeedbackViewState, FeedbackView>() {

    /**
     * Only the UID stream in onFirstAttach sets this, so a submit that arrives before the first
     * UID throws when the property is read.
     */
    lateinit var guidelineUid: String

    override fun onFirstAttach() {
        // Each UID is stored and then used to query that guideline's subsections, and their titles
        // become one chapters action. With flatMap, queries for successive UIDs overlap instead of
        // cancelling each other.
        val disposable = view.onGuidelineUidReceived()
            .map { it -> guidelineUid = it; guidelineUid }
            .flatMap { getChapters(it) }
            .map { it.map { subsection -> subsection.title } }
            .map { titles -> FeedbackChaptersReceivedAction(titles) }
            .subscribe { action -> dispatchAction(action) }

        registerPerPresenterDisposables(disposable)
    }

    /**
     * The query runs on the IO scheduler and its results are delivered on the Android main thread,
     * so dispatchAction is called there.
     */
    private fun getChapters(guidelineUid: String): Observable<List<SubsectionDbModel>> {
        return getLocalSubsectionsFromGuidelineUseCase.createObservable(guidelineUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onAttach(isFirstAttach: Boolean) {
        // Unlike the chapter stream, which is set up only on the first attach, this stream is
        // subscribed again on every attach and registered per view.
        val disposable = view.onSubmitClickIntent()
            .flatMap { fields ->
                val action : ViewStateAction<FeedbackViewState>? = validateInput(fields)

                if(action != null) {
                    Observable.just(action)

                } else {
                    getLocalGuidelineByUIDUseCase.createObservable(guidelineUid)
                        .map { guideline ->
                            // Falls back to the default address when the guideline has no e-mail
                            val recepient = if (guideline.email.isNullOrBlank()) DEFAULT_RECEIPENTE_MAIL else guideline.email
                            // With a guideline titled T and chosen chapter C, the subject becomes
                            // "T / C".
                            val subject = guideline.title + " / " + fields["INPUT_FIELD_SUBJECT_KEY"]

                            FeedbackValidatedSuccessAction(fields["INPUT_FIELD_NAME_KEY"], fields["INPUT_FIELD_MAIL_KEY"], subject, fields["INPUT_FIELD_BODY_KEY"], recepient)
                        }
                }
            }
            .subscribe { action -> dispatchAction(action)}

        registerPerViewDisposables(disposable)
    }

    override fun getInitialViewState() = FeedbackViewState(FEEDBACK_SCREEN_INIT_STATE, null, null, null, null, null, null)

    /**
     * The checks run in order and the first failure decides the action, while null means every
     * check passed. All four keys must be in the map, since each lookup uses !!. The name needs at
     * least two characters.
     */
    private fun validateInput(inputFields: Map<String, String>): ViewStateAction<FeedbackViewState>? {
        return if(inputFields["INPUT_FIELD_NAME_KEY"]!!.length < 2) {
            FeedbackNameValidationAction()

        } else if(inputFields["INPUT_FIELD_MAIL_KEY"]!!.isEmpty()
            || !inputFields["INPUT_FIELD_MAIL_KEY"]!!.contains("@")
            || !inputFields["INPUT_FIELD_MAIL_KEY"]!!.contains(".")
            || inputFields["INPUT_FIELD_MAIL_KEY"]!!.startsWith("@")
            || inputFields["INPUT_FIELD_MAIL_KEY"]!!.endsWith(".")
            || (inputFields["INPUT_FIELD_MAIL_KEY"]!!.lastIndexOf(".") -
                inputFields["INPUT_FIELD_MAIL_KEY"]!!.indexOf("@") == 1)
            || inputFields["INPUT_FIELD_MAIL_KEY"]!!.indexOf("@") > inputFields["INPUT_FIELD_MAIL_KEY"]!!.lastIndexOf(".")) {
            FeedbackEmailValidationAction()

        } else if(inputFields["INPUT_FIELD_SUBJECT_KEY"]!! == "Wählen Sie einen Kapitel") {
            // The subject is rejected while it still equals the fixed chapter prompt string.
            FeedbackSubjectValidationAction()

        } else if(inputFields["INPUT_FIELD_BODY_KEY"]!!.isEmpty()) {
            FeedbackBodyValidationAction()

        } else {
            null
        }
    }
}
