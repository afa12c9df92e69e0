/*
 * Reports the stored tutorial flag as an Observable Boolean taken straight from the repository.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetTutorialStateUseCase @Inject constructor(
        repository: Repository) : BaseUseCase<Unit, Boolean>(repository) {
    override fun createObservable(arg: Unit?): Observable<Boolean> {
        // Ignores arg; any call returns the same flag.
        return repository.getTutorialState()
    }

}
