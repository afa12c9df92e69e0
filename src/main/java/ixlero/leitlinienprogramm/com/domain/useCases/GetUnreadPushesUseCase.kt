/*
 * Produces the unread-push badge count, falling back to a stored received flag when the repository
 * reports no unread pushes.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.preferences.Preferences
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetUnreadPushesUseCase @Inject constructor(
        repository: Repository,
        private val preferences: Preferences) : BaseUseCase<Unit, Int>(repository) {

    override fun createObservable(arg: Unit?): Observable<Int> {

        // Example: a count of 3 emits 3, while a count of 0 emits 1 if getWasPushReceived gives
        // true, else 0. So a zero count can still show as one.
        return repository.getUnreadPushesCount().flatMap {
            if (it == 0) {
                preferences.getWasPushReceived().map { received -> if (received) 1 else 0 }
            } else {
                Observable.just(it)
            }
        }
    }
}
