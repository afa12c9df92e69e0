/*
 * On first attach, fetches the survey list, downloads and saves guidelines, and then routes by
 * tutorial state to either the guidelines list or the tutorials screen. If the download fails, it
 * falls back to checking for locally stored guidelines. If there are none, it dispatches
 * DisabledConnectionAction and does not navigate. A second chain repeats the download, fallback
 * and routing steps on every download intent from the view. Each use case runs on the io scheduler
 * and delivers to the main thread.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.splash

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.useCases.GetGlobalSurveyListUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetLocalGuidelinesUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GetTutorialStateUseCase
import ixlero.leitlinienprogramm.com.domain.useCases.GuidelinesDownloadAndSaveUseCaseImpl
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.presentation.splash.actions.DisabledConnectionAction
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

@PerFragment
class SplashPresenter @Inject constructor(
    private val splashNavigator: SplashNavigator,
    private val guidelinesDownloadAndSaveUseCase: GuidelinesDownloadAndSaveUseCaseImpl,
    private val getLocalGuidelinesUseCase: GetLocalGuidelinesUseCase,
    private val getTutorialStateUseCase: GetTutorialStateUseCase,
    private val getSurveyListUseCase: GetGlobalSurveyListUseCase,
) : BasePresenter<SplashViewState, SplashView>() {


    /**
     * Added to 1950 ms in the startup chain, so the automatic start waits 2950 ms after first
     * attach.
     */
    private val downloadDelay = 1000L

    override fun onFirstAttach() {

        registerPerPresenterDisposables(

            Observable.just(true)
                .delay(downloadDelay + 1950, TimeUnit.MILLISECONDS)
                .flatMap {
                    // The survey result is ignored by the next step, and since errors become
                    // false, a survey failure does not block the download.
                    getSurveyList()
                }
                .flatMap {
                    downloadAndSaveGuidelines()
                }
                .flatMap { downloadResult: Boolean ->
                    if (!downloadResult) {
                        // The download failed, so the chain continues only if guidelines are
                        // already stored locally.
                        checkDatabaseState()
                    } else {
                        Observable.just(true)
                    }
                }
                .filter {
                    if (!it) {
                        // A false value is dropped here after the action is dispatched, so
                        // navigation happens only when guidelines were downloaded or found
                        // locally.
                        dispatchAction(DisabledConnectionAction())
                    }
                    it
                }
                .flatMap {
                    getTutorialStateUseCase.createObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe {
                    // true routes to the guidelines list; false routes to the tutorials screen.
                    if (it) {
                        splashNavigator.gotoGuidelinesListScreen()
                    } else {
                        splashNavigator.gotoTutorialsScreen()
                    }
                },

            view.onDownloadAndSaveGuidelinesIntent()
                .flatMap { downloadAndSaveGuidelines() }
                .flatMap { downloadResult: Boolean ->
                    if (!downloadResult) {
                        // Same fallback as the startup chain, so each download intent from the
                        // view retries the whole sequence.
                        checkDatabaseState()
                    } else {
                        Observable.just(true)
                    }
                }
                .filter {
                    if (!it) {
                        dispatchAction(DisabledConnectionAction())
                    }
                    it
                }
                .flatMap {
                    getTutorialStateUseCase.createObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe {
                    if (it) {
                        splashNavigator.gotoGuidelinesListScreen()
                    } else {
                        splashNavigator.gotoTutorialsScreen()
                    }
                },


            )
    }

    /**
     * Emits the use case's result, or false if it errors, so callers treat a failure like an
     * unsuccessful download instead of ending the chain.
     */
    private fun downloadAndSaveGuidelines(): Observable<Boolean> {
        return guidelinesDownloadAndSaveUseCase.createObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { false }
    }

    private fun checkDatabaseState(): Observable<Boolean> {
        return getLocalGuidelinesUseCase.createObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Stored guidelines count as usable only when the list has at least one entry; an
                // empty list or an error yields false.
                it.isNotEmpty()
            }
            .onErrorReturn { false }
    }

    override fun getInitialViewState() = SplashViewState(SPLASH_SCREEN_INIT_STATE)

    /**
     * take(1) passes on only the first emission, so the startup chain proceeds once even if the
     * use case emits repeatedly.
     */
    private fun getSurveyList(): Observable<Boolean> {
        return getSurveyListUseCase.createObservable()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { false }
    }

    override fun onAttach(isFirstAttach: Boolean) {}
}
