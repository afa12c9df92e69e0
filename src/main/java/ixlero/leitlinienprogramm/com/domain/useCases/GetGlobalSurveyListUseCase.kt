/*
 * Downloads the survey list from the API and then stores its data through SaveSurveyListUseCase,
 * chaining the two steps with flatMap.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetGlobalSurveyListUseCase @Inject constructor(repository: Repository,
                                                     private val saveSurveyList: SaveSurveyListUseCase)
    : BaseUseCase<Unit, Boolean>(repository) {


    /**
     * Each downloaded response starts one save Observable, and the Boolean values that save emits
     * are what subscribers receive.
     */
    override fun createObservable(arg: Unit?): Observable<Boolean> =
            repository.getGlobalSurveyList().flatMap { saveSurveyList.createObservable(it.data) }
}
