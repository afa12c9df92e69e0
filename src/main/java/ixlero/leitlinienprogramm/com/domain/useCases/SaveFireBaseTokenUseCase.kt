/*
 * Passes a token string to the repository's saveFireBaseToken and returns its Boolean stream. A
 * null argument throws NullPointerException before any Observable exists.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SaveFireBaseTokenUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<String, Boolean>(repository) {

    override fun createObservable(arg: String?): Observable<Boolean> =
        repository.saveFireBaseToken(arg!!)
}
