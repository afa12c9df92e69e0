/*
 * Relays the Boolean from the repository's openForFirstTimeSearchFilter. The arg is never read, so
 * calling with null is allowed.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SearchFilterFirstTimeOpenUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<Unit, Boolean>(repository) {

    override fun createObservable(arg: Unit?): Observable<Boolean> =
        repository.openForFirstTimeSearchFilter()
}
