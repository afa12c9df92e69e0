/*
 * Passes a list of strings to the repository's unActualizeGuidelines in one call and relays its
 * Boolean. A null list throws at call time.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class UnActualizeGuidelinesUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<List<String>, Boolean>(repository) {

    override fun createObservable(arg: List<String>?): Observable<Boolean> =
        repository.unActualizeGuidelines(arg!!)
}
