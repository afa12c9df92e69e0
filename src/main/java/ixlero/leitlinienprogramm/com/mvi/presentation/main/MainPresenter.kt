/*
 * Acts as the central navigator and intent handler for the main screen: every sub-screen navigator
 * interface it implements ends in `dispatchAction` with a Draw/Open action, which the base
 * presenter turns into the next `MainViewState`. View intents are subscribed again on each attach
 * through `registerPerViewDisposables`. Survey loading, unread-push counting and guideline
 * downloads are registered with `registerPerPresenterDisposables` instead. Use-case observables
 * run on io or new threads and deliver back on the Android main thread before any action is
 * dispatched. Most subscriptions swallow errors with empty handlers, while download failures
 * become an error-dialog action.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main

import android.util.Log

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.START_PROGRESS
import ixlero.leitlinienprogramm.com.domain.models.FavoriteGuidelineDataModel
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.apiModels.BasicResponse
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.useCases.DownloadAndUpdateGuidelineUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelineUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyByIdUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetUnreadPushesUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SaveFireBaseTokenUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SendFirebaseTokenGloballyUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SetSurveyStatusUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.UnActualizeGuidelineUseCase
import ixlero.leitlinienprogramm.com.mvi.actions.Action
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.base.GLOBAL_INITIAL_ACTION
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.GuidelineDetailsContentNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.feedback.FeedbackNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DisplayDownloadErrorDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DisplayUnreadPushesCountAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawChapterDetailsAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawChapterDetailsContentAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawGuidelineChaptersLIstAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawGuidelineCommentAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawGuidelineListAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawImpressumAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawNewsDetailsAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawNewsFeedAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawProgressAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawSavedChapterDetailsAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawSavedChaptersAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawSplashScreenAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawSurveyAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawSurveyBadgeAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.DrawTutorialsAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.OpenGlobalSurveyWebPageAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.OpenWebSiteAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.actions.SearchGuidelinesListAction
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.search.SearchNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters.SearchChaptersNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.SplashNavigator
import ixlero.leitlinienprogramm.com.mvi.presentation.tutorials.TutorialsNavigator
import ixlero.leitlinienprogramm.com.mvi.scopes.PerActivity

/**
 * Activity-scoped presenter for the main view, whose injected use cases cover tokens, guidelines,
 * surveys and pushes. It implements twelve navigator interfaces, so child screens can route
 * navigation through this one presenter.
 */
@PerActivity
class MainPresenter @Inject constructor(private val saveFireBaseTokenUseCase: SaveFireBaseTokenUseCase,
                                        private val downloadAndUpdateGuidelineUseCase: DownloadAndUpdateGuidelineUseCase,
                                        private val sendFirebaseTokenGloballyUseCase: SendFirebaseTokenGloballyUseCase,
                                        private val getLocalGuidelineUseCase: GetLocalGuidelineUseCase,
                                        private val unActualizeGuidelineUseCase: UnActualizeGuidelineUseCase,
                                        private val getLocalSurveyByIdUseCase: GetLocalSurveyByIdUseCase,
                                        private val setSurveyStatusUseCase: SetSurveyStatusUseCase,
                                        private val getUnreadPushesUseCase: GetUnreadPushesUseCase)
    : BasePresenter<MainViewState, MainView>(),
    SplashNavigator, GuidelineListNavigator, SearchNavigator, FeedbackNavigator, SearchChaptersNavigator,
    ChapterDetailsNavigator, GuidelineChaptersListNavigator, SavedChaptersNavigator,
    SavedChapterDetailsNavigator, GuidelineDetailsContentNavigator, TutorialsNavigator, NewsFeedNavigator {


    /**
     * When non-null at attach time, the view gets the guideline list instead of the splash screen.
     */
    private var guidelineId: String? = null

    /**
     * The first state holds only `GLOBAL_INITIAL_ACTION`, so the view has an action to render
     * before any intent has fired.
     */
    override fun getInitialViewState(): MainViewState {
        return MainViewState(GLOBAL_INITIAL_ACTION)
    }

    /**
     * Runs the survey and unread-push queries once. Their disposables are registered per presenter
     * rather than per view.
     */
    override fun onFirstAttach() {
        getLocalSurvey()
        getUnreadPushCount()
    }

    /**
     * Subscribes to the view's intent streams before dispatching the screen action. These streams
     * belong to the current view instance, which is why they are registered per view and rebuilt
     * on every attach.
     */
    override fun onAttach(isFirstAttach: Boolean) {
        registerPerViewDisposables(
                openWebsite(),
                searchGuidelines(),
                drawImpressum(),
                saveFirebaseToken(),
                downloadGuideline(),
                confirmSurveySubscription(),
                updateBadgeForSurvey(),
                openPushDetails())

        // Picks the first screen: a non-null `guidelineId` skips the splash and dispatches
        // `DrawGuidelineListAction` through `gotoGuidelinesListScreen`.
        if (guidelineId != null )
            gotoGuidelinesListScreen()
        else
            dispatchAction(DrawSplashScreenAction())
    }

    /**
     * Reduces the unread count to a flag for the view: for example, 3 unread gives true and 0
     * gives false. Errors are ignored by the empty handler.
     */
    private fun getUnreadPushCount() {
        registerPerPresenterDisposables(getUnreadPushesUseCase.createObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: Int ->
                    val hasUnreadPushes: Boolean = t > 0
                    // Only a boolean reaches the view, so it cannot show the exact count.
                    dispatchAction(DisplayUnreadPushesCountAction(hasUnreadPushes)) },
                { })
        ) }

    /**
     * Loads the survey stored under id "All". A null result dispatches nothing, and errors are
     * dropped silently.
     */
    private fun getLocalSurvey() {
        registerPerPresenterDisposables(getLocalSurveyByIdUseCase.createObservable("All")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: SurveyModel? ->
                    if (t != null) dispatchAction(DrawSurveyAction(t)) },
                { })
        ) }

    /**
     * Each global-survey click re-queries the "All" survey, and `take(1)` limits each click to one
     * web-page action even if the source keeps emitting. The `map` is used only for its dispatch
     * side effect, and the emitted Boolean is not read.
     */
    private fun confirmSurveySubscription(): Disposable {
        return view.globalSurveyClickIntent
                .flatMap { t: Boolean ->
                    getLocalSurveyByIdUseCase.createObservable("All")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .take(1)
                            .map { model -> dispatchAction(OpenGlobalSurveyWebPageAction(model.url)) }
                }
                .subscribe({ }, { })
    }

    /**
     * A push opened from the all-guidelines subject always leads to the news feed, via
     * `gotoNewsFeedScreen`.
     */
    private fun openPushDetails(): Disposable {
        return view.allGuidelinePushOpenPublishSubject
                .subscribe{ gotoNewsFeedScreen() }
    }

    /**
     * Each website click becomes an `OpenWebSiteAction`; the click value itself is discarded.
     */
    private fun openWebsite(): Disposable {
        return view
                .webClickIntent
                .map { OpenWebSiteAction() }
                .subscribe { action: Action -> dispatchAction(action) }
    }

    /**
     * Each search click becomes a `SearchGuidelinesListAction` with no parameters.
     */
    private fun searchGuidelines(): Disposable {
        return view
                .searchClickIntent
                .map { SearchGuidelinesListAction() }
                .subscribe { action: Action -> dispatchAction(action) }
    }

    /**
     * Each impressum click is mapped straight to `DrawImpressumAction`.
     */
    private fun drawImpressum(): Disposable {
        return view
                .impressumClickIntent
                .map { DrawImpressumAction() }
                .subscribe { action: Action -> dispatchAction(action) }
    }

    /**
     * For every token, the local save must emit before the global send starts, because the send is
     * chained inside `flatMap`. The send's response is then replaced by `true`, so the subscriber
     * only sees success or the error message. Any error ends this subscription until the next
     * attach rebuilds it.
     */
    private fun saveFirebaseToken(): Disposable {
        return view.fireBaseTokenIntent
                .flatMap { token: String ->
                    saveFireBaseToken(token)
                            .flatMap { sendFireBaseToken(token) }
                            .flatMap { Observable.just(true) } }
                .subscribe(
                        { b -> Log.e("error", "Success $b") },
                        { e: Throwable -> Log.e("error", e.message ?: "") })
    }

    /**
     * Persists the visibility carried by the clicked survey push through a new `SurveyStatus`
     * built from its `guidelineId` and `isVisible`. `map { _ -> push }` then passes the original
     * push on, so the badge action receives the clicked status rather than the use case's result.
     */
    private fun updateBadgeForSurvey(): Disposable {
        return view.surveyPushClickedPublishSubject
                .flatMap{
                    // The inner chain has its own schedulers, so the status write runs on io
                    // regardless of the outer `subscribeOn`.
                    push -> setSurveyStatusUseCase.createObservable(SurveyStatus(push.guidelineId, push.isVisible))
                        .map { _ -> push }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { t: SurveyStatus -> DrawSurveyBadgeAction(t) }
                .subscribe { action: Action -> dispatchAction(action) }
    }

    /**
     * Each model from the download subject starts its own download stream. That stream is
     * registered per presenter, not per view, so its lifetime follows the presenter rather than
     * the view. `model!!` throws if the subject emits null.
     */
    private fun downloadGuideline(): Disposable {
        return view.downloadGuidelinePublishSubject
                .subscribe { model: GuidelineDbModel?  ->
                 registerPerPresenterDisposables(downloadAndUpdateGuideline(model!!)
                         .map { DrawProgressAction(it) }
                         .cast(Action::class.java)
                         .onErrorReturn {
                             // The error is logged and replaced by a dialog action holding the
                             // same model, so the stream completes instead of failing.
                             e: Throwable -> Log.e("error", e.message ?: "")
                             DisplayDownloadErrorDialogAction(model)
                         }
                         .startWith(DrawProgressAction(GenericProgressDataModel("", START_PROGRESS)))
                         .subscribe{ action -> dispatchAction(action) }
                 )

        }
    }

    /**
     * Wraps the guideline with the publish state "published" before handing it to the download use
     * case. Work runs on io, and progress is observed on the main thread.
     */
    private fun downloadAndUpdateGuideline(guideline: GuidelineDbModel) = downloadAndUpdateGuidelineUseCase
        .createObservable(GuidelineWithPublishState(guideline, "published"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Saves the token on a new thread and reports back on the main thread. Its first emission
     * triggers `sendFireBaseToken` in `saveFirebaseToken`.
     */
    private fun saveFireBaseToken(token: String): Observable<Boolean> {
        return saveFireBaseTokenUseCase.createObservable(token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the token globally inside a `FavoriteGuidelineDataModel` built with two empty strings,
     * `true` and the token. The response type is `BasicResponse`, which `saveFirebaseToken`
     * discards.
     */
    private fun sendFireBaseToken(token: String): Observable<BasicResponse> {
        return sendFirebaseTokenGloballyUseCase.createObservable(FavoriteGuidelineDataModel("","", true, token))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Also called from `onAttach` when `guidelineId` is set.
     */
    override fun gotoGuidelinesListScreen() {
        dispatchAction(DrawGuidelineListAction())
    }

    override fun gotoSavedChaptersScreen() {
        dispatchAction(DrawSavedChaptersAction())
    }

    /**
     * Dispatches the same action as `navigateToGuidelineChaptersList`, so both navigator entry
     * points lead to the same chapters list.
     */
    override fun gotoToGuidelineChaptersList(uid: String) {
        dispatchAction(DrawGuidelineChaptersLIstAction(uid))
    }

    /**
     * Favorites and saved chapters share `DrawSavedChaptersAction`, so this behaves exactly like
     * `gotoSavedChaptersScreen`.
     */
    override fun gotoFavoritesScreen() {
        dispatchAction(DrawSavedChaptersAction())
    }

    override fun gotoChapterDetailsScreen(subsectionModel: SubsectionDbModel, guidelineUid: String) {
        dispatchAction(DrawChapterDetailsAction(subsectionModel, guidelineUid))
    }

    /**
     * Uses the same `DrawChapterDetailsAction` as `gotoChapterDetailsScreen`, adding `contentId`
     * to target one content section.
     */
    override fun gotoToChapterContentSection(subsectionModel: SubsectionDbModel, guidelineUid: String, contentId: String) {
        dispatchAction(DrawChapterDetailsAction(subsectionModel, guidelineUid, contentId))
    }

    /**
     * Carries the search word together with the subsection, unlike the other chapter-detail
     * routes.
     */
    override fun gotoSearchedChapterDetails(subsectionDbModel: SubsectionDbModel, searchWord: String) {
        dispatchAction(DrawChapterDetailsContentAction(subsectionDbModel, searchWord))
    }

    override fun navigateToGuidelineChaptersList(uid: String) {
        dispatchAction(DrawGuidelineChaptersLIstAction(uid))
    }

    /**
     * `chapterName` may be null and is passed to the comment action unchanged.
     */
    override fun gotoCommentScreen(guidelineUid: String, chapterName: String?) {
        dispatchAction(DrawGuidelineCommentAction(guidelineUid, chapterName))
    }

    /**
     * Identifies the saved chapter by its db model id plus the subsection title, not by a
     * `SubsectionDbModel`.
     */
    override fun gotoSavedChapterDetailsScreen(chapterDbModelId: String, subsectionTitle: String) {
        dispatchAction(DrawSavedChapterDetailsAction(chapterDbModelId, subsectionTitle))
    }

    override fun gotoTutorialsScreen() {
        dispatchAction(DrawTutorialsAction())
    }

    /**
     * Opens details for one push record, while `gotoNewsFeedScreen` opens the whole feed.
     */
    override fun gotoNewsDetails(pushDbModel: PushDbModel) {
        dispatchAction(DrawNewsDetailsAction(pushDbModel))
    }

    /**
     * Reached from child navigators and from `openPushDetails` when a push is opened.
     */
    override fun gotoNewsFeedScreen() {
        dispatchAction(DrawNewsFeedAction())
    }
}
