/*
 * Finds a locally stored guideline for a consulted-guideline id by converting the id with
 * convertIDtoConsultancyFormat and then querying the same repository method
 * GetLocalGuidelineUseCase uses.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import ixlero.leitlinienprogramm.com.extensions.convertIDtoConsultancyFormat

class GetLocalConsultedGuidelineUseCase @Inject constructor(repository: Repository) :
        BaseUseCase<String, GuidelineDbModel>(repository) {

    /**
     * Pass the raw id here; converting it beforehand would apply the conversion twice.
     */
    override fun createObservable(arg: String?): Observable<GuidelineDbModel> =
            repository.getLocalGuideline(arg!!.convertIDtoConsultancyFormat())
}
