/*
 * Deletes the guidelines named by a non-null String array through the repository and emits its
 * Boolean result; null fails at !!.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class DeleteGuidelinesUseCase
@Inject
constructor(repository: Repository) : BaseUseCase<Array<String>, Boolean>(repository) {
    override fun createObservable(arg: Array<String>?): Observable<Boolean> {
        return repository.deleteGuidelines(arg!!)
    }
}
