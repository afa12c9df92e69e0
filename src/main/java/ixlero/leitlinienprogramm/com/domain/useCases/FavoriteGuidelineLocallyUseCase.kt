/*
 * Hands the FavoriteGuidelineDataModel straight to the repository's favoriteGuideline and emits
 * its Boolean. A null argument is passed on as it is rather than asserted with !!.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.FavoriteGuidelineDataModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class FavoriteGuidelineLocallyUseCase
@Inject
constructor(repository: Repository,
            private val getLocalGuidelineUseCase: GetLocalGuidelineUseCase)
    : BaseUseCase<FavoriteGuidelineDataModel, Boolean>(repository) {

    override fun createObservable(arg: FavoriteGuidelineDataModel?): Observable<Boolean> {
        return repository.favoriteGuideline(arg)
    }
}
