/*
 * Returns the local subsections for one guideline, keyed by a String, as the repository's
 * Observable list.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalSubsectionsFromGuidelineUseCase @Inject constructor(repository: Repository) : BaseUseCase<String, List<SubsectionDbModel>>(repository) {


    /**
     * Nothing is filtered or sorted here; a null key throws at the !! before any query starts.
     */
    override fun createObservable(arg: String?): Observable<List<SubsectionDbModel>> =
            repository.getLocalSubsectionsFromGuideline(arg!!)
}
