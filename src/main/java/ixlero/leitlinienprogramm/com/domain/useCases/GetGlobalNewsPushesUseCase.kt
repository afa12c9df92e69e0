/*
 * Requests news pushes with a PushModelReq and unwraps each response, so subscribers get only the
 * list found at data.pushes.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.apiModels.PushModelReq
import ixlero.leitlinienprogramm.com.domain.models.dataModels.PushModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetGlobalNewsPushesUseCase @Inject constructor(repository: Repository) : BaseUseCase<PushModelReq, List<PushModel>>(repository) {

    /**
     * The request must be non-null, and the wrapper object is dropped in the map, so other
     * response fields cannot be reached downstream.
     */
    override fun createObservable(arg: PushModelReq?): Observable<List<PushModel>> =
            repository.getGlobalNewsPushes(arg!!).map { it.data.pushes }

}
