/*
 * Asks the repository for the guideline database models that match a list of String identifiers
 * and returns that Observable directly.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetChangedGuidelinesUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<List<String>, List<GuidelineDbModel>>(repository) {

    /**
     * The list itself must be non-null, while an empty list is still forwarded as is.
     */
    override fun createObservable(arg: List<String>?): Observable<List<GuidelineDbModel>> =
        repository.getChangedGuidelines(arg!!)
}
