/*
 * Declares what the main screen offers its presenter: it renders MainViewState through BaseView
 * and exposes user and system events as Rx streams.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface MainView : BaseView<MainViewState> {

    val fireBaseTokenIntent: PublishSubject<String>
    /**
     * The click intents are typed as plain Observables, so holders can only subscribe, while the
     * Subject fields can also be pushed into by anyone holding the view.
     */
    val webClickIntent: Observable<Boolean>
    /**
     * Unlike the PublishSubjects here, a BehaviorSubject replays its latest SurveyStatus to each
     * new subscriber, so a value emitted before binding still arrives.
     */
    val surveyPushClickedPublishSubject: BehaviorSubject<SurveyStatus>
    val allGuidelinePushOpenPublishSubject: PublishSubject<PushDbModel>
    val downloadGuidelinePublishSubject: PublishSubject<GuidelineDbModel>
    val searchClickIntent: Observable<Boolean>
    val globalSurveyClickIntent: Observable<Boolean>
    val impressumClickIntent: Observable<Boolean>
}
