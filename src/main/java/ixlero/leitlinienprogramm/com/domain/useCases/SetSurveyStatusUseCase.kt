/*
 * Passes a SurveyStatus to the repository's setSurveyBadgeVisible and relays the Boolean it emits.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.SurveyStatus
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SetSurveyStatusUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<SurveyStatus, Boolean>(repository) {

    /**
     * A null status throws NullPointerException at call time.
     */
    override fun createObservable(arg: SurveyStatus?): Observable<Boolean> =
        repository.setSurveyBadgeVisible(arg!!)
}
