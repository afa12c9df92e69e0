/*
 * Passes one guideline string to the repository's unActualizeGuideline and relays its Boolean. A
 * null string throws at call time.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class UnActualizeGuidelineUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<String, Boolean>(repository) {

    override fun createObservable(arg: String?): Observable<Boolean> =
        repository.unActualizeGuideline(arg!!)
}
