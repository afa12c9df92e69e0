/*
 * Starts in the init state and, on the first attach only, marks the shown news item as read
 * through SetPushStatusAsReadUseCase using the id from the view. The call runs on the io scheduler
 * with results delivered on the main thread; success is ignored and errors are only printed. The
 * subscription is registered per presenter, so it lasts across view reattachments.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.domain.useCases.SetPushStatusAsReadUseCase
import ixlero.leitlinienprogramm.com.mvi.base.BasePresenter
import ixlero.leitlinienprogramm.com.mvi.scopes.PerFragment

@PerFragment
class NewsDetailsPresenter @Inject constructor(private val setPushStatusAsReadUseCase: SetPushStatusAsReadUseCase) : BasePresenter<NewsDetailsViewState, NewsDetailsView>() {

    override fun getInitialViewState(): NewsDetailsViewState = NewsDetailsViewState(NEWS_DETAILS_SCREEN_INIT_STATE)

    override fun onFirstAttach() {
        registerPerPresenterDisposables(setPushStatusAsReadUseCase.createObservable(view.getNewsData().id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                }, { it.printStackTrace() }))
    }

    override fun onAttach(isFirstAttach: Boolean) {
        registerPerViewDisposables()
    }
}
