/*
 * Fetches a single bookmarked chapter from the repository by a String key and returns the
 * repository's Observable without any mapping.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

/**
 * Use case to get chapter from database
 */
class GetBookmarkedChapterUseCase @Inject constructor(repository: Repository) : BaseUseCase<String, BookmarkedChapterDbModel>(repository) {

    /**
     * A null argument fails at the !! with a NullPointerException when this method is called, not
     * later on subscription.
     */
    override fun createObservable(arg: String?): Observable<BookmarkedChapterDbModel> =
            repository.getBookmarkedChapter(arg!!)
}
