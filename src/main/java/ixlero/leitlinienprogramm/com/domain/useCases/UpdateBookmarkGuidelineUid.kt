package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.BookmarkGuidelineModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import javax.inject.Inject

/**
 * Gives the bookmarks stored under the old guideline id the new guideline id.
 */
class UpdateBookmarkGuidelineUid @Inject constructor(repository: Repository) :
    BaseUseCase<BookmarkGuidelineModel, Boolean>(repository) {

    override fun createObservable(arg: BookmarkGuidelineModel?): Observable<Boolean> = repository.updateGuidelineById(arg!!.oldGuidelineId, arg.newGuidelineId)
}
