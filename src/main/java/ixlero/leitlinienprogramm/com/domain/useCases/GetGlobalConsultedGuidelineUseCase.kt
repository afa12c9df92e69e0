/*
 * Loads a consulted guideline from the API through the repository and rewrites each emitted model
 * with changeTitleByLanguage before it reaches the subscriber.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import ixlero.leitlinienprogramm.com.extensions.changeTitleByLanguage

class GetGlobalConsultedGuidelineUseCase @Inject constructor(repository: Repository) : BaseUseCase<String, GuidelineApiModel>(repository) {

    /**
     * The id is forced non-null before the call, and the mapping runs once per emission, so
     * subscribers receive only converted models.
     */
    override fun createObservable(arg: String?): Observable<GuidelineApiModel> =
            repository.getGlobalConsultedGuideline(arg!!).map { guideline ->
                return@map guideline.changeTitleByLanguage()
            }
}
