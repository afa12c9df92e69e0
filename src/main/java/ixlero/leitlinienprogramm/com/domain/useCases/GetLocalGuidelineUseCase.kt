/*
 * Returns one locally stored guideline for a String key exactly as the repository provides it,
 * with no id conversion.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalGuidelineUseCase @Inject constructor(repository: Repository) :
        BaseUseCase<String, GuidelineDbModel>(repository) {

    /**
     * GetLocalConsultedGuidelineUseCase calls this same repository method after reformatting its
     * id.
     */
    override fun createObservable(arg: String?): Observable<GuidelineDbModel> =
            repository.getLocalGuideline(arg!!)
}
