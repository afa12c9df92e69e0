/*
 * Bumps the stored app-open counter through the repository and emits the Boolean it returns.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class IncreaseAppOpenCountUseCase @Inject constructor(repository: Repository) : BaseUseCase<Unit, Boolean>(repository) {
    override fun createObservable(arg: Unit?): Observable<Boolean> {
        // arg is unused, and each call increments once.
        return repository.increaseAppOpenCount()
    }
}
