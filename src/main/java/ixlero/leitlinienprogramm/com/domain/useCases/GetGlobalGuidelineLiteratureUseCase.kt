/*
 * Fetches the literature list for one guideline from the API through the repository and passes the
 * Observable on without changes.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineLiteratureApiModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetGlobalGuidelineLiteratureUseCase @Inject constructor(repository: Repository) : BaseUseCase<String, List<GuidelineLiteratureApiModel>>(repository) {

    /**
     * A null guideline key throws at the !! as soon as this method runs.
     */
    override fun createObservable(arg: String?): Observable<List<GuidelineLiteratureApiModel>> =
            repository.getGlobalGuidelineLiterature(arg!!)
}
