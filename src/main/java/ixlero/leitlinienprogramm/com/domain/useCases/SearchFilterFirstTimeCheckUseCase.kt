/*
 * Relays the Boolean from the repository's checkForFirstTimeSearchFilter. The Unit argument is
 * never read, so a null argument is accepted.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SearchFilterFirstTimeCheckUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<Unit, Boolean>(repository) {

    override fun createObservable(arg: Unit?): Observable<Boolean> =
        repository.checkForFirstTimeSearchFilter()
}
