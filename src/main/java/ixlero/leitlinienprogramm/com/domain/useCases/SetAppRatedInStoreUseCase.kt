/*
 * Relays the Boolean from the repository's setAppRatedInStore. The argument is never read, so null
 * is accepted.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SetAppRatedInStoreUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<Unit, Boolean>(repository) {

    override fun createObservable(arg: Unit?): Observable<Boolean> =
        repository.setAppRatedInStore()
}
