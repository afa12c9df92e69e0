/*
 * Saves a PushDbModel through the repository's savePush and emits the Long that the repository
 * returns for it.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SavePushMessageUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<PushDbModel, Long>(repository) {

    /**
     * A null arg throws NullPointerException at call time.
     */
    override fun createObservable(arg: PushDbModel?): Observable<Long> =
        repository.savePush(arg!!)
}
