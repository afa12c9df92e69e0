/*
 * Returns the full list of guideline API models from the repository as received; unlike the
 * single-guideline use cases, no title conversion is applied.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetGlobalGuidelinesUseCase @Inject constructor(repository: Repository) : BaseUseCase<Unit, List<GuidelineApiModel>>(repository) {

    override fun createObservable(arg: Unit?): Observable<List<GuidelineApiModel>> =
            repository.getGlobalGuidelines()
}
