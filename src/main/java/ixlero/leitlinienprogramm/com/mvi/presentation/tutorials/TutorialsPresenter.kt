/*
 * Turns each skip intent from the attached tutorials view into a run of SetTutorialStateUseCase,
 * and navigates to the guidelines list whenever that use case emits. The subscription is
 * registered in onAttach on every attach, not just the first.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.tutorials

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.domain.useCases.SetTutorialStateUseCase
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

@PerFragment
class TutorialsPresenter @Inject constructor(
    private val navigator: TutorialsNavigator,
    private val setTutorialStateUseCase: SetTutorialStateUseCase
) : BasePresenter<TutorialsViewState, TutorialsView>() {

    override fun getInitialViewState() = TutorialsViewState(INITIAL_VIEW_STATE)

    override fun onAttach(isFirstAttach: Boolean) {
        registerPerViewDisposables(
            getView()
                .onSkipClickIntent()
                .flatMap {
                    // Each skip emission starts its own use-case run on the io scheduler, and
                    // results arrive on the main thread, where navigation runs. Two clicks mean
                    // two runs.
                    setTutorialStateUseCase
                        .createObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe { navigator.gotoGuidelinesListScreen() }
        )
    }

    override fun onFirstAttach() {}

}
