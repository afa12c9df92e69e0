/*
 * Loads one guideline API model by String key and applies changeTitleByLanguage to every emitted
 * value, the same conversion the consulted-guideline use case applies.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import ixlero.leitlinienprogramm.com.extensions.changeTitleByLanguage

class GetGlobalGuidelineUseCase @Inject constructor(repository: Repository) :
        BaseUseCase<String, GuidelineApiModel>(repository) {


    /**
     * Only the title conversion happens here; errors from the repository Observable pass through
     * map untouched.
     */
    override fun createObservable(arg: String?): Observable<GuidelineApiModel> =
            repository.getGlobalGuideline(arg!!).map { guideline -> guideline.changeTitleByLanguage() }
}
