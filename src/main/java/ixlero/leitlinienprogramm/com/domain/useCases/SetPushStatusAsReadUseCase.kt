/*
 * Passes a Long to the repository's setPushStatusAsRead and relays its Boolean. A null Long throws
 * before any Observable is built.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SetPushStatusAsReadUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<Long, Boolean>(repository) {

    override fun createObservable(arg: Long?): Observable<Boolean> =
        repository.setPushStatusAsRead(arg!!)
}
