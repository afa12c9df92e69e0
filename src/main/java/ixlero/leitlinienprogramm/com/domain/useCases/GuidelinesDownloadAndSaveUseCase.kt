/*
 * Syncs local guidelines with the downloaded list in strict order. It downloads and filters,
 * deletes stale local rows, keeps user flags, marks changed rows, then saves. Subclasses decide
 * through filterGuidelines which downloaded guidelines count. Each step starts only after the one
 * before it emits.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import io.reactivex.Observable
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.models.converter.DataConverter
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository
import ixlero.leitlinienprogramm.com.extensions.getIdBasedOnState

abstract class GuidelinesDownloadAndSaveUseCase(
        repository: Repository,
        private val getGlobalGuidelinesUseCase: GetGlobalGuidelinesUseCase,
        private val saveGuidelinesUseCase: SaveGuidelinesUseCase,
        private val getChangedGuidelinesUseCase: GetChangedGuidelinesUseCase,
        private val getLocalGuidelinesUseCase: GetLocalGuidelinesUseCase,
        private val deleteGuidelinesUseCase: DeleteGuidelinesUseCase,
        private val unActualizeGuidelinesUseCase: UnActualizeGuidelinesUseCase) : BaseUseCase<Unit, Boolean>(repository) {

    /**
     * Emits the Boolean from the final save. An error in any inner step ends the chain, and then
     * nothing is saved.
     */
    override fun createObservable(arg: Unit?): Observable<Boolean> {
        // The filter runs first, and getIdBasedOnState then rewrites ids. Local rows are kept or
        // deleted by that rewritten id: a local row whose id is missing from the filtered list has
        // its uid deleted. take(1) stops the local and changed queries at their first emission, so
        // one download gives one delete and one save.
        return getGlobalGuidelinesUseCase.createObservable()
                .map { filterGuidelines(it).map { guideline: GuidelineApiModel -> guideline.copy(id = guideline.getIdBasedOnState()) } }
                .flatMap { globalGuidelines ->
                    // The delete matches uids, and the sync goes on once it is done.
                    getLocalGuidelinesUseCase.createObservable().take(1)
                            .map { localGuidelines: List<GuidelineDbModel> -> localGuidelines.filter { !globalGuidelines.map { it.id }.contains(it.id) }.map { it.uid }.toTypedArray() }
                            .flatMap { deleteGuidelinesUseCase.createObservable(it) }
                            .map { globalGuidelines }
                }
                .flatMap { list ->
                    getChangedGuidelinesUseCase.createObservable(list.map { it.uid }).take(1).flatMap { changedGuidelines ->
                        // A stored guideline whose uid is unchanged keeps its saved and favorite flags.
                        val savedDbGuidelines = DataConverter.getDbGuidelines(list).map { guideline -> changedGuidelines.firstOrNull { it.uid == guideline.uid }?.let { guideline.copy(saved = it.saved, favorite = it.favorite) } ?: guideline }
                        // The save waits on unActualize emitting for the changed uids. If that
                        // completes without emitting, nothing is saved.
                        unActualizeGuidelinesUseCase.createObservable(changedGuidelines.map { it.uid }).flatMap {
                            saveGuidelinesUseCase.createObservable(savedDbGuidelines)
                        }
                    }
                }
    }

    /**
     * The returned list decides both which local rows survive and which are saved, so returning an
     * empty list marks every local row for deletion.
     */
    abstract fun filterGuidelines(guidelines: List<GuidelineApiModel>): List<GuidelineApiModel>
}
