/*
 * Passes a GuidelineApiModel to the repository's saveGuidelineLiteratureReferences and relays the
 * Boolean stream the repository returns.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

class SaveGuidelineLiteratureReferencesUseCase @Inject constructor(repository: Repository) :
    BaseUseCase<GuidelineApiModel, Boolean>(repository) {

    /**
     * The !! makes a null arg throw NullPointerException at call time, before any stream is built.
     */
    override fun createObservable(arg: GuidelineApiModel?): Observable<Boolean> =
        repository.saveGuidelineLiteratureReferences(arg!!)
}
