/*
 * Looks up a literature reference in the repository, using the refId and guidelineId taken from
 * the model passed in.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.LiteratureReferenceDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLiteratureReferenceUseCase @Inject constructor(repository: Repository) : BaseUseCase<LiteratureReferenceDbModel, LiteratureReferenceDbModel>(repository) {

    /**
     * Only those two fields are read and other fields of the input model are ignored; a null model
     * throws before the repository is reached.
     */
    override fun createObservable(arg: LiteratureReferenceDbModel?): Observable<LiteratureReferenceDbModel> =
            repository.getLiteratureReference(arg!!.refId, arg.guidelineId)
}
