/*
 * Deletes a bookmarked chapter through the repository, keyed by a non-null String; a null argument
 * throws NullPointerException at the !! call.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class DeleteBookmarkedChapterUseCase
@Inject
constructor(repository: Repository) : BaseUseCase<String, Boolean>(repository) {
    override fun createObservable(arg: String?): Observable<Boolean> {
        return repository.deleteBookmarkedChapter(arg!!)
    }

}
