/*
 * Returns the repository's Observable of brief bookmarked chapter models; no input is used, so the
 * Unit argument may be null.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

/**
 * Use case to get bookmarked chapters from database
 */
class GetBookmarkedChaptersUseCase @Inject constructor(repository: Repository) : BaseUseCase<Unit, List<BriefChapterDbModel>>(repository) {

    /**
     * The list is passed on unchanged, so any ordering or emptiness comes from the repository.
     */
    override fun createObservable(arg: Unit?): Observable<List<BriefChapterDbModel>> =
            repository.getBookmarkedChapters()
}
