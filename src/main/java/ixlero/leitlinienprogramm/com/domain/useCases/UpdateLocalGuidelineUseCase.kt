/*
 * Saves a guideline while keeping the favorite flag of the stored copy: it loads the local
 * guideline by the given id, then hands the repository the given model with that flag.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable

import javax.inject.Inject

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class UpdateLocalGuidelineUseCase @Inject constructor(
    private val getLocalGuidelineUseCase: GetLocalGuidelineUseCase,
    repository: Repository
) : BaseUseCase<GuidelineDbModel, GuidelineDbModel>(repository) {

    override fun createObservable(arg: GuidelineDbModel?): Observable<GuidelineDbModel> {
        return getLocalGuidelineUseCase.createObservable(arg?.id).flatMap {
            // The incoming favorite value is replaced by the stored one, so favorite changes are
            // not saved through this path.
            repository.updateGuideline(arg?.copy(favorite = it.favorite)!!)
        }
    }

}
