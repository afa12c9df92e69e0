/*
 * Fetches a single locally held survey by handing the string argument to the repository's lookup
 * by guideline id.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalSurveyByIdUseCase @Inject constructor(
        repository: Repository) : BaseUseCase<String, SurveyModel>(repository) {

    override fun createObservable(arg: String?): Observable<SurveyModel> {
        // A null arg throws at !! rather than emitting an error.
        return repository.getSurveyByGuidelineId(arg!!)
    }
}
