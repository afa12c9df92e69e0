/*
 * Removes a saved guideline, given as its GuidelineDbModel, through the repository and passes on
 * the Boolean Observable; a null argument makes !! throw NullPointerException.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class DeleteSavedGuidelineUseCase
@Inject
constructor(repository: Repository) : BaseUseCase<GuidelineDbModel, Boolean>(repository) {
    override fun createObservable(arg: GuidelineDbModel?): Observable<Boolean> {
        return repository.deleteSavedGuideline(arg!!)
    }
}
