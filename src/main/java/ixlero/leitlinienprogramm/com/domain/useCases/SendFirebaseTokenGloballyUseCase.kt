/*
 * Sends a FavoriteGuidelineDataModel to the repository's favoriteGuidelineGlobally and relays the
 * BasicResponse it emits.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.FavoriteGuidelineDataModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.BasicResponse
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SendFirebaseTokenGloballyUseCase @Inject constructor(
    repository: Repository,
    private val getLocalGuidelineUseCase: GetLocalGuidelineUseCase
) :
    BaseUseCase<FavoriteGuidelineDataModel, BasicResponse>(repository) {

    /**
     * Only arg reaches the repository. A null arg throws NullPointerException when this is called,
     * not on subscription.
     */
    override fun createObservable(arg: FavoriteGuidelineDataModel?): Observable<BasicResponse> =
        repository.favoriteGuidelineGlobally(arg!!)
}
