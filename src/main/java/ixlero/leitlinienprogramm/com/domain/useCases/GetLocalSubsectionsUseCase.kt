/*
 * Returns the locally stored subsection models for one string key, with the repository supplying
 * the list as an Observable.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalSubsectionsUseCase @Inject constructor(
        repository: Repository) : BaseUseCase<String, List<SubsectionDbModel>>(repository) {
    override fun createObservable(arg: String?): Observable<List<SubsectionDbModel>> {
        // The !! makes a null arg throw immediately, so callers must always supply the key.
        return repository.getLocalSubsections(arg!!)
    }
}
