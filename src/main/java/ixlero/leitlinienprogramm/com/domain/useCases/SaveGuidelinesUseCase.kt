/*
 * Stores a list of GuidelineDbModel through the repository's saveLocalGuidelines and passes on its
 * Boolean stream.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SaveGuidelinesUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<List<GuidelineDbModel>, Boolean>(repository) {

    /**
     * A null list throws at once, while an empty list is passed on as it is.
     */
    override fun createObservable(arg: List<GuidelineDbModel>?): Observable<Boolean> =
        repository.saveLocalGuidelines(arg!!)
}
