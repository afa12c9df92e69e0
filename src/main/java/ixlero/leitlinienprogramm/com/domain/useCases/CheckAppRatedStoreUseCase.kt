/*
 * Reports, as an Observable, whether the repository records the app as rated in the store; the
 * argument is ignored.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class CheckAppRatedStoreUseCase
@Inject
constructor(repository: Repository) : BaseUseCase<Unit, Boolean>(repository) {
    override fun createObservable(arg: Unit?): Observable<Boolean> {
        return repository.isAppRatedInStore()
    }
}
