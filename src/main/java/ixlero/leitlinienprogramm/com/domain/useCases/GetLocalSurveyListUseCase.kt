/*
 * Emits the full list of surveys held locally, with the repository deciding which surveys that
 * includes.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalSurveyListUseCase @Inject constructor(
        repository: Repository) : BaseUseCase<String, List<SurveyModel>>(repository) {
    override fun createObservable(arg: String?): Observable<List<SurveyModel>> {
        // arg is ignored, so any string or null gives the same list.
        return repository.getLocalSurveyList()
    }
}
