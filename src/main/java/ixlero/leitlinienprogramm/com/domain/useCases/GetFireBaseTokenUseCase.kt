/*
 * Wraps the repository's token lookup as an Observable of String that takes no input; the Unit
 * argument is never read.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetFireBaseTokenUseCase @Inject constructor(repository: Repository) : BaseUseCase<Unit, String>(repository) {

    override fun createObservable(arg: Unit?): Observable<String> =
            repository.getFireBaseToken()
}
