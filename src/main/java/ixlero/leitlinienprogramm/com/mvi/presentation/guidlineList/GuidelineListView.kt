/*
 * Contract between the guideline list fragment and its presenter: each member is a stream the
 * presenter subscribes to. Observable members come from list row clicks or from the resume and
 * rating triggers. PublishSubject members are pushed by the fragment itself from dialog
 * confirmations, the toolbar or the launching intent. Exposing those as PublishSubject lets the
 * fragment emit into them directly.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.base.BaseView

interface GuidelineListView : BaseView<GuidelineListViewState> {
    val guidelineClickIntent: Observable<GuidelineDbModel>
    val downloadGuidelineClickIntent: Observable<GuidelineDbModel>
    val downloadConsultancyGuidelineClickIntent: Observable<GuidelineDbModel>
    val saveToFavoritesGuidelineClickIntent: Observable<GuidelineDbModel>
    val localSurveySubject: Observable<Boolean>
    val surveyClickIntent: Observable<GuidelineDbModel>
    val rateUsOnStorePublishSubject: Observable<Boolean>
    val neverAskRatingOnStorePublishSubject: Observable<Boolean>
    /**
     * Carries guidelines confirmed in the plain download dialog.
     */
    val downloadGuidelinePublishSubject: PublishSubject<GuidelineWithPublishState>
    /**
     * Carries guidelines confirmed in the download-and-navigate dialog. The presenter opens their
     * chapters list once the uid arrives.
     */
    val downloadGuidelineAndNavigatePublishSubject: PublishSubject<GuidelineWithPublishState>
    val guidelineDeleteClickIntent: Observable<GuidelineDbModel>
    val unsaveGuidelinePublishSubject: PublishSubject<GuidelineDbModel>
    val allGuidelinePushOpenPublishSubject: PublishSubject<PushDbModel>
    val favoriteClickPublishSubject: PublishSubject<Boolean>
}
