/*
 * Drives the guideline list screen. It loads local guidelines joined with survey data, reshapes
 * them so each regular guideline knows about its consultancy version, and sends every screen
 * change as an Action through dispatchAction. View intents are wired in onAttach and registered
 * per view. The guideline list stream, the push stream and plain downloads are registered per
 * presenter. Most user flows pass through the fragment twice: a click here dispatches a
 * confirm-dialog action, the fragment's dialog emits into a PublishSubject, and a second
 * subscription here runs the download, deletion or navigation. Work runs on the io scheduler, and
 * results are observed on the Android main thread before they are dispatched.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList

import android.util.Log

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.START_PROGRESS
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineWithPublishState
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.useCases.CheckAppRatedStoreUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.DeleteSavedGuidelineUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.DownloadAndUpdateGuidelineUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.FavoriteGuidelineUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetAppOpenCountUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalConsultedGuidelineUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelinesUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyByIdUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalSurveyListUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.IncreaseAppOpenCountUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SetAppRatedInStoreUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.SetSurveyStatusUseCase
import ixlero.leitlinienprogramm.com.extensions.convertIDtoConsultancyFormat
import ixlero.leitlinienprogramm.com.extensions.isConsultancyState
import ixlero.leitlinienprogramm.com.mvi.actions.Action
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DisplayConfirmConsultancyGDDownloadAndNavigateDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DisplayConfirmDownloadAndNavigateDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DisplayConfirmDownloadDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DisplayConfirmUnsaveGuidelineDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DisplayDownloadErrorDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DisplayLoadingDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DisplayMakeGuidelineFavoriteDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DisplaySurveyListAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DrawCommonSurveyAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.DrawProgressAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.HideLoadingDialogAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.NavigateToGuidelineChaptersListAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.OpenAppInPlayStoreAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.OpenSurveyWebPageAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.PopulateGuidelinesAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions.ShowRateUsDialogAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

/**
 * The rate-us prompt appears when the stored open count is a multiple of this value and the app is
 * not marked as rated. Counts 4, 8 and 12 show it; counts 5 to 7 do not.
 */
private const val APP_OPEN_FREQUENCY_SHOW_RATE_US = 4

/**
 * All collaborators are injected. The navigator handles every transition away from this list,
 * except the one inside NavigateToGuidelineChaptersListAction, which receives the navigator.
 */
@PerFragment
class GuidelineListPresenter @Inject internal constructor(private val guidelineListNavigator: GuidelineListNavigator,
                                                 private val deleteSavedGuidelineUseCase: DeleteSavedGuidelineUseCase,
                                                 private val downloadAndUpdateGuidelineUseCase: DownloadAndUpdateGuidelineUseCase,
                                                 private val getLocalGuidelinesUseCase: GetLocalGuidelinesUseCase,
                                                 private val favoriteStatusUseCase: FavoriteGuidelineUseCase,
                                                 private val getLocalSurveyListUseCase: GetLocalSurveyListUseCase,
                                                 private val getLocalSurveyByIdUseCase: GetLocalSurveyByIdUseCase,
                                                 private val getAppOpenCountUseCase: GetAppOpenCountUseCase,
                                                 private val increaseAppOpenCountUseCase: IncreaseAppOpenCountUseCase,
                                                 private val checkAppRatedStoreUseCase: CheckAppRatedStoreUseCase,
                                                 private val setAppRatedInStoreUseCase: SetAppRatedInStoreUseCase,
                                                 private val setSurveyStatusUseCase: SetSurveyStatusUseCase,
                                                 private val getLocalConsultedGuidelineUseCase: GetLocalConsultedGuidelineUseCase): BasePresenter<GuidelineListViewState, GuidelineListView>() {

  // Starts only the two subscriptions registered per presenter, so they are not rebuilt each time
  // a new view attaches.
  override fun onFirstAttach() {
    getGuidelines()
    openPushDetails()
  }

  // combineLatest emits once both sources have emitted, then again whenever either one emits. A
  // survey change therefore re-dispatches the whole list. The error handler is empty, so a failure
  // ends the list stream without any state change.
  private fun getGuidelines() {
    val guidelinesSubscription = Observable.combineLatest(getLocalGuidelinesUseCase.createObservable(),
                                                                      getLocalSurveyListUseCase.createObservable())
                                                                      {
                                                                        guidelines, surveys ->

                                                                        if (surveys.isNotEmpty()) {
                                                                          for (survey in surveys) {
                                                                            // Only the first guideline with the survey's
                                                                            // guidelineId is marked, and surveys with no
                                                                            // matching guideline are ignored. The flags are set
                                                                            // on the guideline objects themselves, before the
                                                                            // consultancy mapping copies them.
                                                                            guidelines.firstOrNull { it.id == survey.guidelineId }?.let {
                                                                              it.isSurvey = true
                                                                              it.badgeVisible = survey.badgeVisible
                                                                            }
                                                                          }
                                                                        }

                                                                        guidelines
                                                                      }.map {
                                                                        // Runs before the io-to-main switch takes effect
                                                                        // downstream, so the mapping works on the emitted
                                                                        // lists rather than on the UI.
                                                                        mapGuidelinesToTheirConsultancyVersions(it)
                                                                      }.subscribeOn(Schedulers.io())
                                                                       .observeOn(AndroidSchedulers.mainThread())
                                                                       .subscribe({
                                                                          dispatchAction(PopulateGuidelinesAction(it))
                                                                        }, {})

    registerPerPresenterDisposables(guidelinesSubscription)
  }

  // These subscriptions read the attached view's intents and are rebuilt on each attach.
  // checkAndShowRateUs is among them, so the app open counter goes up on every attach.
  override fun onAttach(isFirstAttach: Boolean) {
    registerPerViewDisposables(addToFavoritesSubscription(),
                                         downloadGuidelineAndNavigateSubscription(),
                                         downloadGuidelineSubscription(),
                                         confirmDownloadSubscription(),
                                         confirmNormalGDDownloadAndNavigateSubscription(),
                                         confirmConsultancyGDDownloadAndNavigateSubscription(),
                                         confirmSurveySubscription(),
                                         unsaveGuidelineSubscription(),
                                         confirmUnsaveGuidelineSubscription(),
                                         onFavoritesClickSubscription(),
                                         getLocalSurvey(),
                                         checkAndShowRateUs(),
                                         rateUsStoreClickSubscription(),
                                         neverAskRatingOnStoreClickSubscription())

  }

  // The Boolean itself is ignored; each toolbar favorites tap opens the favorites screen. The
  // empty subscribe() is what starts the chain.
  private fun onFavoritesClickSubscription(): Disposable {

    return view.favoriteClickPublishSubject.map {
                                        guidelineListNavigator.gotoFavoritesScreen()
                                        it
                                      }.subscribe()
  }

  // The store opens only after setAppRatedInStoreUseCase has emitted, so the app is recorded as
  // rated before the user leaves.
  private fun rateUsStoreClickSubscription(): Disposable {

    return view.rateUsOnStorePublishSubject.flatMap {
                                                setAppRatedInStoreUseCase.createObservable()
                                            }.map {
                                              dispatchAction(OpenAppInPlayStoreAction())
                                            }.subscribe()
  }

  // Records the app as rated without opening the store. The !it filter in checkAndShowRateUs then
  // blocks every later prompt.
  private fun neverAskRatingOnStoreClickSubscription(): Disposable {

    return view.neverAskRatingOnStorePublishSubject.flatMap {
                                                setAppRatedInStoreUseCase.createObservable()
                                            }.subscribe()
  }

  private fun downloadGuidelineAndNavigateSubscription(): Disposable {

    // Each confirmed guideline starts its own download stream, registered with the per-view
    // disposables. Two confirmations in a row therefore run two downloads side by side.
    return view.downloadGuidelineAndNavigatePublishSubject.subscribe { guidelineData ->
      registerPerViewDisposables(downloadAndUpdateGuideline(guidelineData)
              // Progress that comes after the uid carries it too: the chapters list opens once.
              .takeUntil { !it.data.isNullOrEmpty() }
              .map {
                // Example: after the START_PROGRESS item, updates with empty data become
                // DrawProgressAction. The first update whose data is a uid, say "g1", becomes the
                // navigate action, and takeUntil then completes the stream.
                val data = it.data
                when {
                  // a non-empty result means the download finished and carries the guideline uid
                  !data.isNullOrEmpty() -> NavigateToGuidelineChaptersListAction(guidelineListNavigator, data)
                  else-> DrawProgressAction(it)
                }
              }
              .cast(Action::class.java)
              .onErrorReturn {
                // A failure becomes a single error-dialog action and the stream completes. The
                // fragment then dismisses its loaders and shows the download error alert.
                Log.e("error", it.message ?: "")
                DisplayDownloadErrorDialogAction(guidelineData)
              }
              .startWith(DrawProgressAction(GenericProgressDataModel<String>("", START_PROGRESS)))
              .subscribe {
                // The first action dispatched is the START_PROGRESS item from startWith. The
                // loader therefore appears before the use case emits anything.
                dispatchAction(it)
              })

    }
  }

  // Plain download with no navigation. Its inner stream goes to the per-presenter disposables,
  // unlike the navigate variant, which registers per view.
  private fun downloadGuidelineSubscription(): Disposable {

    return view.downloadGuidelinePublishSubject.subscribe { guidelineData ->
      registerPerPresenterDisposables(downloadAndUpdateGuideline(guidelineData)
              .map {
                // Every update becomes a progress action, including a final one that carries data.
                // The fragment dismisses the loader when progress reaches 100.
                DrawProgressAction(it)
              }
              .cast(Action::class.java)
              .onErrorReturn {
                Log.e("error", it.message ?: "")
                DisplayDownloadErrorDialogAction(guidelineData)
              }
              .startWith(DrawProgressAction(GenericProgressDataModel<String>("", START_PROGRESS)))
              .subscribe {
                dispatchAction(it)
              })

    }
  }

  // Shared by both download flows: the use case runs on io, and its updates arrive on the main
  // thread ready for dispatchAction.
  private fun downloadAndUpdateGuideline(guidelineWithPublishState: GuidelineWithPublishState): Observable<GenericProgressDataModel<String>> {

    return downloadAndUpdateGuidelineUseCase.createObservable(guidelineWithPublishState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

  }

  private fun confirmNormalGDDownloadAndNavigateSubscription(): Disposable {

    // A saved guideline opens immediately by its uid. An unsaved one leads to the
    // download-and-navigate dialog, wrapped with the guideline's own state as publish state.
    return view.guidelineClickIntent.subscribe {
                                             if (it.saved) guidelineListNavigator.navigateToGuidelineChaptersList(it.uid) else {
                                               val state = it.state
                                               val stateWithGuideline = GuidelineWithPublishState(it, state)
                                               dispatchAction(DisplayConfirmDownloadAndNavigateDialogAction(stateWithGuideline))
                                             }
                                           }
  }

  private fun confirmConsultancyGDDownloadAndNavigateSubscription(): Disposable {

    // Consultancy icon flow. A saved consultancy version opens directly; otherwise the fragment
    // shows the consultancy download dialog.
    return view.downloadConsultancyGuidelineClickIntent.subscribe {
      if(it.hasConsultancySaved) {

        // The local consulted guideline is looked up by the regular guideline's id. take(1) makes
        // the navigation happen once even if that query emits again.
        getLocalConsultedGuidelineUseCase.createObservable(it.id).take(1)
                .subscribe {
                  guidelineListNavigator.navigateToGuidelineChaptersList(it.uid)
                }
      }
      else {
        // The "consulted" tag selects the consultancy dialog text in the fragment, and it travels
        // with the guideline into the download use case once the user confirms.
        val stateWithGuideline = GuidelineWithPublishState(it, "consulted")

        dispatchAction(DisplayConfirmConsultancyGDDownloadAndNavigateDialogAction(stateWithGuideline))
      }
    }
  }

  private fun unsaveGuidelineSubscription(): Disposable {

    // A delete click always asks first. The wrapper uses "published" regardless of the guideline's
    // own state; only the guideline is passed on when the user confirms.
    return view.guidelineDeleteClickIntent.subscribe {
      val stateWithGuideline = GuidelineWithPublishState(it, "published")
      dispatchAction(DisplayConfirmUnsaveGuidelineDialogAction(stateWithGuideline))
    }
  }

  private fun confirmUnsaveGuidelineSubscription(): Disposable {

    // Deletes the confirmed guideline. If it has a consultancy version, that version is then
    // looked up by id, limited to its first result, and deleted as well. flatMap lets several
    // confirmations run at the same time.
    return view.unsaveGuidelinePublishSubject.flatMap { guidelineDbModel ->
      deleteSavedGuidelineUseCase.createObservable(guidelineDbModel).flatMap {
        if(guidelineDbModel.hasConsultancy) {
          // also remove the saved consultancy version of this guideline
          getLocalConsultedGuidelineUseCase.createObservable(guidelineDbModel.id).take(1).map {
            deleteSavedGuidelineUseCase.createObservable(it).subscribe()
          }
        }
        else {
          // Without a consultancy version a single true is emitted, so both branches hand the
          // outer flatMap an item.
          Observable.just(true)
        }
      }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }.subscribe()
  }

  private fun confirmSurveySubscription(): Disposable {

    // Marks the clicked guideline's survey with SurveyStatus(id, false), then loads that survey
    // and dispatches its URL, which the fragment opens in a browser intent.
    return view.surveyClickIntent
            .flatMap { dbModel ->
              setSurveyStatusUseCase.createObservable(SurveyStatus(dbModel.id, false))
                      .map { return@map dbModel }
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
            }
            .flatMap {
              // take(1) keeps a repeatedly emitting survey query from opening the page more than
              // once per click.
              getLocalSurveyByIdUseCase.createObservable(it.id).subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .take(1)
                      .map { survey ->
                        dispatchAction(OpenSurveyWebPageAction(survey.url))
                      }
            }
            .subscribe { }
  }

  private fun confirmDownloadSubscription(): Disposable {

    // Save and actualize clicks arrive together. A guideline that is saved and does not need
    // actualization is dropped, so tapping its icon does nothing. Unsaved or outdated guidelines
    // get the download confirmation.
    return view.downloadGuidelineClickIntent
                                          .filter {
                                            !it.saved || it.needsActualization
                                          }
                                          .map {
                                            // Always tagged "published", which gives the fragment
                                            // the generic confirm text.
                                            DisplayConfirmDownloadDialogAction(GuidelineWithPublishState(it, "published"))
                                          }
                                          .subscribe { dispatchAction(it) }
  }

  private fun addToFavoritesSubscription(): Disposable {

    // Shows a loader, runs the favorite use case, then hides the loader. Because onErrorReturn
    // sits inside flatMap, a failed toggle shows the error dialog while the outer click stream
    // stays alive for later clicks.
    return view.saveToFavoritesGuidelineClickIntent
                                            .map {
                                              dispatchAction(DisplayLoadingDialogAction())
                                              return@map it
                                            }
                                            .flatMap {
                                              favoriteStatusUseCase.createObservable(it)
                                                      .subscribeOn(Schedulers.io())
                                                      .observeOn(AndroidSchedulers.mainThread())
                                                      .onErrorReturn {
                                                        // On failure the loader is hidden before the warning
                                                        // dialog, so the dialog does not sit under a
                                                        // progress view.
                                                        Log.e("error", it.message ?: "")
                                                        dispatchAction(HideLoadingDialogAction())
                                                        dispatchAction(DisplayMakeGuidelineFavoriteDialogAction())
                                                        return@onErrorReturn false
                                                      }
                                                      .map {
                                                        dispatchAction(HideLoadingDialogAction())
                                                        return@map it
                                                      }
                                            }
                                            .subscribe()
  }

  // Code 1 has no branch in the fragment's reflectState, so nothing is drawn until the first
  // guideline list arrives.
  override fun getInitialViewState() = GuidelineListViewState(GUIDELINES_LIST_SCREEN_INIT_STATE)

  // Every push forwarded by the fragment opens the news feed screen. The push model itself is not
  // passed on.
  private fun openPushDetails() {

    val pushDetailsSubscription = view.allGuidelinePushOpenPublishSubject.subscribe {
      guidelineListNavigator.gotoNewsFeedScreen()
    }

    registerPerPresenterDisposables(pushDetailsSubscription)
  }

  // Dispatches the survey list only when it is not empty. The error handler is empty, so a failure
  // dispatches nothing.
  private fun getSurveyList() {

    val surveyListSubscription = getLocalSurveyListUseCase.createObservable().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              if (it.isNotEmpty()) {
                dispatchAction(DisplaySurveyListAction(it))
              }
            }, {})

    registerPerPresenterDisposables(surveyListSubscription)

  }

  // For each list emission, it first dispatches the guidelines and then starts a survey list load
  // through getSurveyList.
  private fun getLocalGuidelines() {

    val guidelinesSubscription = getLocalGuidelinesUseCase.createObservable().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { dispatchAction(PopulateGuidelinesAction(it)) }
            .subscribe({ getSurveyList() }, {})


    registerPerPresenterDisposables(guidelinesSubscription)
  }

  private fun getLocalSurvey(): Disposable {

    // Each localSurveySubject emission, one per fragment resume, loads the survey with the id
    // "All", limited to its first result. It draws that survey as the common toolbar survey.
    return view.localSurveySubject.flatMap {
                                                          getLocalSurveyByIdUseCase.createObservable("All").subscribeOn(Schedulers.io())
                                                          .observeOn(AndroidSchedulers.mainThread())
                                                          .take(1)
                                                          .map {
                                                            dispatchAction(DrawCommonSurveyAction(it))
                                                          }
                                                      }.subscribe { }
  }

  private fun checkAndShowRateUs(): Disposable{

    // Bumps the open counter, then checks whether the app is rated. Only if it is not rated is the
    // counter read and tested. Example: the counter goes from 7 to 8, the app is unrated, and 8 %
    // 4 == 0 brings up the dialog; at 9 nothing happens.
    return increaseAppOpenCountUseCase.createObservable().flatMap {
                                              checkAppRatedStoreUseCase.createObservable()
                                            }.filter {
                                              !it
                                            }.flatMap {
                                              getAppOpenCountUseCase.createObservable()
                                            }.filter {
                                              it%APP_OPEN_FREQUENCY_SHOW_RATE_US ==0
                                            }.map {
                                              dispatchAction(ShowRateUsDialogAction())
                                            }.subscribe(){}
  }

  // Example: given A ("published"), A\consulted and B\consulted, and assuming isConsultancyState()
  // holds for both consulted entries, the regular list is [A] and the stripped ids are [A, B]. A
  // is copied with hasConsultancy = true. B\consulted has no regular partner, so the result is [A
  // copy, B\consulted].
  private fun mapGuidelinesToTheirConsultancyVersions(dbGuidelines: List<GuidelineDbModel>): List<GuidelineDbModel> {
    // Regular entries are selected by the plain "consulted" state string, while consultancy
    // entries below use isConsultancyState().
    val regularGuidelines = dbGuidelines.filter { it.state != "consulted" }

    val consultancyModelIds = dbGuidelines.filter {
      it.isConsultancyState()
    }.map {
      // In source, "\\consulted" is a backslash followed by consulted. removeSuffix changes the id
      // only when it ends that way.
      it.id.removeSuffix("\\consulted")
    }

    val consultancyGuidelines = regularGuidelines
            .map { regularGuideline ->
              if(consultancyModelIds.contains(regularGuideline.id)) {
                // The consultancy version counts as saved only when a saved "consulted" entry has
                // exactly the id that convertIDtoConsultancyFormat produces from the regular id.
                val hasConsultancySaved = dbGuidelines.any { it.state=="consulted" &&
                                                             it.saved &&
                                                             it.id == regularGuideline.id.convertIDtoConsultancyFormat()}
                regularGuideline.copy(hasConsultancy = true, hasConsultancySaved = hasConsultancySaved)
              }
              else {
                regularGuideline
              }
            }

    // consultancy versions whose regular guideline is not in the list
    val additionalConsultancyModels = dbGuidelines.filter {
      it.isConsultancyState() && regularGuidelines.none{ it1 -> it1.id == it.id.removeSuffix("\\consulted")}
    }

    // Regular guidelines keep their input order, and unmatched consultancy versions are appended
    // after them.
    return consultancyGuidelines + additionalConsultancyModels
  }
}
