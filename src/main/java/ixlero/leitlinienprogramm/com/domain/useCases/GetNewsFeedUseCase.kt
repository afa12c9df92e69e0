/*
 * Supplies the news feed as the push messages the repository has saved, taking no input.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetNewsFeedUseCase @Inject constructor(
        repository: Repository) : BaseUseCase<Unit, List<PushDbModel>>(repository) {

    override fun createObservable(arg: Unit?): Observable<List<PushDbModel>> {
        // The arg is Unit and unused, so null works too.
        return repository.getSavedPushes()
    }

}
