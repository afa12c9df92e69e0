/*
 * Passes on the result of the search-filter first-time check unchanged. Each time that result
 * arrives, it also starts the open use case on the io scheduler.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

internal class CheckSearchFilterFirstTimeAndMarkAsOpenedUseCase
@Inject
constructor(repository: Repository,
            private val searchFilterFirstTimeCheckUseCase: SearchFilterFirstTimeCheckUseCase,
            private val searchFilterFirstTimeOpenUseCase: SearchFilterFirstTimeOpenUseCase) : BaseUseCase<Unit, Boolean>(repository) {
    override fun createObservable(arg: Unit?): Observable<Boolean> {
        return searchFilterFirstTimeCheckUseCase.createObservable().map {

            // This runs as a separate subscription, so the returned value does not wait for it to
            // finish.
            searchFilterFirstTimeOpenUseCase.createObservable()
                    .subscribeOn(Schedulers.io())
                    .subscribe()

            return@map it
        }
    }
}
