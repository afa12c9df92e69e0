/*
 * Exposes the repository's app open count as an Observable of Int; the Unit argument is never
 * read, so callers may pass null.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetAppOpenCountUseCase @Inject constructor(repository: Repository) :
        BaseUseCase<Unit, Int>(repository) {

    override fun createObservable(arg: Unit?): Observable<Int> =
            repository.getAppOpenCount()
}
