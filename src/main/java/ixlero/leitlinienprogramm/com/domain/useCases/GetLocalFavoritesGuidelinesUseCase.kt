/*
 * Returns the favorite guidelines stored in the local database as an Observable list, straight
 * from the repository.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

/**
 * Use case to get favorite guidelines from database
 */
class GetLocalFavoritesGuidelinesUseCase @Inject constructor(repository: Repository) : BaseUseCase<Unit, List<GuidelineDbModel>>(repository) {

    /**
     * The Unit argument is unused, so a null value is fine here, unlike the String-keyed use cases
     * that force their argument non-null.
     */
    override fun createObservable(arg: Unit?): Observable<List<GuidelineDbModel>> =
            repository.getLocalFavoritesGuidelines()
}
