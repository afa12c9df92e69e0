/*
 * Concrete guideline sync that keeps only guidelines whose language name equals the build's
 * configured language. All injected use cases go unchanged to the base class.
 */
package ixlero.leitlinienprogramm.com.domain.useCases

import javax.inject.Inject
import ixlero.leitlinienprogramm.com.BuildConfig
import ixlero.leitlinienprogramm.com.domain.models.apiModels.GuidelineApiModel
import ixlero.leitlinienprogramm.com.domain.repository.Repository

class GuidelinesDownloadAndSaveUseCaseImpl @Inject constructor(
        repository: Repository,
        getGlobalGuidelinesUseCase: GetGlobalGuidelinesUseCase,
        saveGuidelinesUseCase: SaveGuidelinesUseCase,
        getChangedGuidelinesUseCase: GetChangedGuidelinesUseCase,
        getLocalGuidelinesUseCase: GetLocalGuidelinesUseCase,
        deleteGuidelinesUseCase: DeleteGuidelinesUseCase,
        unActualizeGuidelinesUseCase: UnActualizeGuidelinesUseCase) : GuidelinesDownloadAndSaveUseCase(
        repository = repository,
        getGlobalGuidelinesUseCase = getGlobalGuidelinesUseCase,
        saveGuidelinesUseCase = saveGuidelinesUseCase,
        getChangedGuidelinesUseCase = getChangedGuidelinesUseCase,
        getLocalGuidelinesUseCase = getLocalGuidelinesUseCase,
        deleteGuidelinesUseCase = deleteGuidelinesUseCase,
        unActualizeGuidelinesUseCase = unActualizeGuidelinesUseCase) {

    override fun filterGuidelines(guidelines: List<GuidelineApiModel>): List<GuidelineApiModel> {
        // The check is an exact, case-sensitive ==. A null name is replaced before comparing, so
        // it never throws. Example: name "de" matches only when BuildConfig.language is exactly
        // "de".
        return guidelines.filter {
            (it.guidelineLanguage.name ?: "") == BuildConfig.language
        }
    }
}
