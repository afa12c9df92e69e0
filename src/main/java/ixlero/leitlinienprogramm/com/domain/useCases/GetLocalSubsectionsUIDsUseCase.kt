/*
 * Emits the uids of the locally stored subsections for the given string key, as reported by the
 * repository.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import javax.inject.Inject
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GetLocalSubsectionsUIDsUseCase @Inject constructor(
        repository: Repository) : BaseUseCase<String, List<String>>(repository) {
    override fun createObservable(arg: String?): Observable<List<String>> {
        // A null arg throws at the !! before the repository is asked.
        return repository.getLocalSubSectionsUIDS(arg!!)
    }
}
