/*
 * Toggles a guideline's favorite flag. It reads the stored guideline by id, gets the Firebase
 * token, and sends the new state through the send-globally use case. It then applies the same
 * model through the local favorite use case. Each step starts only after the previous one emits,
 * so an error in the global send stops the local write.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.FavoriteGuidelineDataModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class FavoriteGuidelineUseCase
@Inject
constructor(repository: Repository,
            private val getFireBaseTokenUseCase: GetFireBaseTokenUseCase,
            private val sendFirebaseTokenGloballyUseCase: SendFirebaseTokenGloballyUseCase,
            private val favoriteGuidelineLocallyUseCase: FavoriteGuidelineLocallyUseCase,
            private val getLocalGuidelineUseCase: GetLocalGuidelineUseCase)
    : BaseUseCase<GuidelineDbModel, Boolean>(repository) {

    override fun createObservable(arg: GuidelineDbModel?): Observable<Boolean> {
        // Only the first stored version is used, so later emissions do not repeat the toggle.
        return getLocalGuidelineUseCase.createObservable(arg!!.id).take(1)
                .flatMap {
                    getFireBaseTokenUseCase.createObservable().flatMap { firebaseToken ->
                        val id = it.id.removeSuffix("\\consulted")

                        // The id has its \consulted suffix removed, and favorite is the inverse of
                        // the stored flag; for example, false becomes true.
                        val favoriteGuidelineModel = FavoriteGuidelineDataModel(
                                it.uid, id, !it.favorite, firebaseToken)

                        sendFirebaseTokenGloballyUseCase.createObservable(favoriteGuidelineModel)
                                .flatMap {
                                    favoriteGuidelineLocallyUseCase.createObservable(favoriteGuidelineModel)
                                }
                    }
                }
    }
}
