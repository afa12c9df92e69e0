/*
 * Loads the local subsections that belong to a chapter, using a subsection model to carry the
 * guideline id and the chapter id.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalSubsectionsFromChapterUseCase @Inject constructor(repository: Repository) : BaseUseCase<SubsectionDbModel, List<SubsectionDbModel>>(repository) {

    /**
     * Only guidelineUid and uid are read, in that order; other fields of the model do not affect
     * the query.
     */
    override fun createObservable(arg: SubsectionDbModel?): Observable<List<SubsectionDbModel>> =
            repository.getLocalSubsectionsFromChapter(arg!!.guidelineUid, arg.uid)
}
