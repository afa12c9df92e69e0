/*
 * Looks up one local guideline by a UID string, a separate repository query from the plain id
 * lookup in GetLocalGuidelineUseCase.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalGuidelineByUIDUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<String, GuidelineDbModel>(repository) {

    /**
     * A null UID throws at the !! during this call, before any query starts.
     */
    override fun createObservable(arg: String?): Observable<GuidelineDbModel> =
        repository.getLocalGuidelineByUID(arg!!)
}
