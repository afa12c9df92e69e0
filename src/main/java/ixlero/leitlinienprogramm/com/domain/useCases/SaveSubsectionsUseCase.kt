/*
 * Passes a GuidelineApiModel to the repository's saveLocalSubsections and relays the Boolean
 * result.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SaveSubsectionsUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<GuidelineApiModel, Boolean>(repository) {

    /**
     * A null arg throws NullPointerException when this is called, before any subscription.
     */
    override fun createObservable(arg: GuidelineApiModel?): Observable<Boolean> =
        repository.saveLocalSubsections(arg!!)
}
