/*
 * Loads the locally stored subsections of one chapter, reading the guideline uid and parent uid
 * from a subsection model and passing both to the repository.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalSubsectionsFromRelativeChapterUseCase @Inject constructor(
        repository: Repository) : BaseUseCase<SubsectionDbModel, List<SubsectionDbModel>>(repository) {
    override fun createObservable(arg: SubsectionDbModel?): Observable<List<SubsectionDbModel>> {
        // arg must be non-null, because the !! throws before the repository is reached; only its
        // two uids are read.
        return repository.getLocalSubsectionsFromChapter(arg!!.guidelineUid, arg.parentUid)
    }
}
