/*
 * Loads a guideline's subsections and the guideline itself through local use cases, wraps each
 * result in an action and passes it to dispatchAction, which BasePresenter uses to update the view
 * state starting from the init state. Every data query subscribes on the IO scheduler and delivers
 * on the Android main thread. onFirstAttach wires the data streams, including chapter expansion,
 * where a clicked subsection is swapped for its child subsections. onAttach wires click streams to
 * navigator calls. Both methods read the guideline uid from view, so the view must already be set
 * when they run.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList

import android.util.Log

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineByUIDUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsFromChapterUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSubsectionsFromGuidelineUseCase
import ixlero.leitlinienprogramm.com.extensions.convertIDtoConsultancyFormat
import ixlero.leitlinienprogramm.com.extensions.isConsultancyState
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.actions.GuidelineDetailsAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.actions.SetGuidelineDetailsAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.actions.SubsectionsReceivedAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

/**
 * The Presenter is responsible for updating the ViewState that is used to render the View
 */
@PerFragment
class GuidelineChapterListPresenter @Inject constructor(
        private val guidelineChaptersListNavigator: GuidelineChaptersListNavigator,

        private val getLocalSubsectionsFromChapterUseCase: GetLocalSubsectionsFromChapterUseCase,
        private val getLocalSubsectionsFromGuidelineUseCase: GetLocalSubsectionsFromGuidelineUseCase,

        private val getLocalGuidelineUseCase: GetLocalGuidelineUseCase,
        private val getLocalGuidelineByUIDUseCase: GetLocalGuidelineByUIDUseCase
) : BasePresenter<GuidelineChaptersListViewState, GuidelineChaptersListView>() {

    /**
     * The screen starts in GUIDELINE_CHAPTERS_LIST_SCREEN_INIT_STATE until the first actions
     * arrive.
     */
    override fun getInitialViewState() = GuidelineChaptersListViewState(GUIDELINE_CHAPTERS_LIST_SCREEN_INIT_STATE)

    override fun onFirstAttach() {
        // Three independent streams: the guideline's subsections, the guideline details, and the
        // subsections of each expanded chapter.
        val disposables =
                arrayOf(
                        // get subsections
                        getChapterSubsections()
                                .map { GuidelineDetailsAction(it) }
                                .subscribe(
                                        { action -> dispatchAction(action) },
                                        {
                                            // An error is logged under the tag "error", with a
                                            // null message logged as empty text, and it ends that
                                            // stream; no action is dispatched for it.
                                            Log.e("error", it.message?:"")
                                        }
                                ),

                        // get guideline
                        getGuideline()
                                .map { SetGuidelineDetailsAction(it) }
                                .subscribe(
                                        { action -> dispatchAction(action) },
                                        {
                                            Log.e("error", it.message?:"")
                                        }
                                ),

                        // get subsections of an expanded chapter
                        view.getExpandChapterClickSubject()
                                .flatMap { getGuidelineSubsections(it) }
                                .map { SubsectionsReceivedAction(it) }
                                .subscribe(
                                        { action -> dispatchAction(action) },
                                        {
                                            Log.e("error", it.message?:"")
                                        }
                                )

                )
        // These are registered with registerPerPresenterDisposables, while the click subscriptions
        // below use registerPerViewDisposables.
        registerPerPresenterDisposables(*disposables)
    }

    /**
     * Each click stream reads view.getGuidelineUid() when the click happens, not when it is
     * subscribed.
     */
    override fun onAttach(isFirstAttach: Boolean) {
        val disposables =
                arrayOf(
                        // gotoCommentScreen
                        view.getCommentClickPublishSubject().subscribe {
                                    // The comment screen opens for the current guideline uid, with
                                    // null as the second argument.
                                    guidelineChaptersListNavigator.gotoCommentScreen(view.getGuidelineUid(), null)
                                },
                        // go to saved chapters screen
                        view.getFavoriteClickPublishSubject()
                                .subscribe {
                                    guidelineChaptersListNavigator.gotoSavedChaptersScreen()
                                },
                        // going to consultancy
                        view.getConsultancyClickPublishSubject()
                                .flatMap { it ->
                                    getLocalGuidelineByUIDUseCase.createObservable(view.getGuidelineUid())
                                            .flatMap {
                                                // The loaded guideline's id is converted to the
                                                // consultancy id format, that guideline is looked
                                                // up, and only its uid is passed on, so the
                                                // navigator opens the chapter list of the
                                                // consultancy version.
                                                getLocalGuidelineUseCase.createObservable(it.id.convertIDtoConsultancyFormat())
                                                        .map { it.uid }
                                            }
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                }
                                .subscribe(
                                        { guidelineChaptersListNavigator.gotoToGuidelineChaptersList(it) },
                                        { Log.e("error", it.message?:"") }
                                ),
                        // go to the chapter detail screen
                        view
                                .getChapterClickPublishSubject()
                                .subscribe {
                                    guidelineChaptersListNavigator.gotoChapterDetailsScreen(it, view.getGuidelineUid())
                                }
                )
        // These click subscriptions are registered with registerPerViewDisposables, unlike the
        // data streams in onFirstAttach.
        registerPerViewDisposables(*disposables)
    }

    /**
     * Called once per expand click through flatMap, so lookups can overlap and their results may
     * arrive out of click order.
     */
    private fun getGuidelineSubsections(subsectionDbModel: SubsectionDbModel): Observable<List<SubsectionDbModel>> {
        return getLocalSubsectionsFromChapterUseCase
                .createObservable(subsectionDbModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // get the subsections of the guideline
    private fun getChapterSubsections(): Observable<List<SubsectionDbModel>> {
        // Queries by the view's guideline uid, and the list feeds GuidelineDetailsAction in
        // onFirstAttach.
        return getLocalSubsectionsFromGuidelineUseCase
                .createObservable(view.getGuidelineUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the guideline at least once, and for a non-consultancy guideline it can emit again
     * with the saved flag of its consultancy counterpart.
     */
    private fun getGuideline(): Observable<GuidelineDbModel> {
        return getLocalGuidelineByUIDUseCase
                .createObservable(view.getGuidelineUid())
                .flatMap { val guideline = it
                    // This flag is declared inside flatMap, so each upstream guideline gets its
                    // own flag, and the map lambda below captures it.
                    var hasSavedConsultancy = false
                    if (guideline.isConsultancyState()) {
                        // A guideline already in consultancy state is emitted as is, with no
                        // lookup of a counterpart.
                        Observable.fromCallable {
                            guideline
                        }
                    } else {
                        // Example: if the consultancy version has saved = true, the stream emits
                        // the unchanged guideline first, via startWith, and then a copy with
                        // hasConsultancySaved = true.
                        getLocalGuidelineUseCase
                                .createObservable(guideline.id.convertIDtoConsultancyFormat())
                                .startWith(guideline)
                                .map {
                                    // For the base emission, isConsultancyState is false, so the
                                    // guideline passes through unchanged; only the consultancy
                                    // emission sets hasConsultancySaved.
                                    var resultGuideline = guideline

                                    // take over the saved flag of the consultancy version
                                    if (it.isConsultancyState()) {
                                        hasSavedConsultancy = it.saved
                                        resultGuideline =
                                                guideline.copy(
                                                        hasConsultancySaved = hasSavedConsultancy
                                                )
                                    }
                                    // Each emission is derived from the outer guideline, never
                                    // from the consultancy model itself, so the view always
                                    // receives the base guideline's data.
                                    return@map resultGuideline
                                }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
