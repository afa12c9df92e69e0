/*
 * Fetches a single subsection from the local database by String key and returns the repository's
 * Observable without mapping.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalSubsectionUseCase @Inject constructor(repository: Repository)
    : BaseUseCase<String, SubsectionDbModel>(repository){


    /**
     * A null key throws at the !! when this method is called.
     */
    override fun createObservable(arg: String?): Observable<SubsectionDbModel> =
            repository.getLocalSubsection(arg!!)
}
