package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Opens the chapter that an image or table link on the saved page points to, at that section.
 */
interface SavedChapterDetailsNavigator {
    fun gotoToChapterContentSection(subsectionModel: SubsectionDbModel, guidelineUid: String, contentId: String)
}
