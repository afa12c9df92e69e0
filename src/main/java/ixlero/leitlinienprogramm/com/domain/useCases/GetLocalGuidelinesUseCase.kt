/*
 * Returns the repository's list of local guideline models unchanged; the Unit argument is never
 * read, so callers may pass null.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalGuidelinesUseCase @Inject constructor(repository: Repository) : BaseUseCase<Unit, List<GuidelineDbModel>>(repository) {

    override fun createObservable(arg: Unit?): Observable<List<GuidelineDbModel>> =
            repository.getLocalGuidelines()
}
