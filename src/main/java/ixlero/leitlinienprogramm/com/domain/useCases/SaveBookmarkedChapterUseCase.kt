package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

/**
 * Re-keys the bookmark to the local guideline's id before saving, so the stored chapter points at
 * the local record rather than the incoming guidelineId.
 */
class SaveBookmarkedChapterUseCase @Inject constructor(
    repository: Repository,
    private val getLocalGuidelineByUIDUseCase: GetLocalGuidelineByUIDUseCase
) :
    BaseUseCase<BookmarkedChapterDbModel, Boolean>(repository) {

    /**
     * A null arg throws NullPointerException as soon as this is called, before any Observable
     * exists. A bookmark read back from the store already holds the guideline's id, so the
     * guideline is looked up by uid or by id.
     */
    override fun createObservable(arg: BookmarkedChapterDbModel?): Observable<Boolean> =
        Observable.merge(getLocalGuidelineByUIDUseCase.createObservable(arg!!.guidelineId), repository.getLocalGuideline(arg.guidelineId))
            .map { guideline -> arg.copy(guidelineId = guideline.id) }
            .flatMap { repository.saveBookmarkedChapter(it) }
}
