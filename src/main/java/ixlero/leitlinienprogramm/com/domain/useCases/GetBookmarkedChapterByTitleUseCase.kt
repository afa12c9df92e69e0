/*
 * Looks up a bookmarked chapter by its title through the repository and hands back the
 * repository's Observable unchanged.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

/**
 * The String input is the title and goes to the repository as is; nothing is trimmed or normalised
 * here.
 */
class GetBookmarkedChapterByTitleUseCase @Inject constructor(repository: Repository) : BaseUseCase<String, BookmarkedChapterDbModel>(repository) {

    /**
     * A null title throws before any Observable exists.
     */
    override fun createObservable(arg: String?): Observable<BookmarkedChapterDbModel> =
            repository.getBookmarkedChapterByTitle(arg!!)
}
