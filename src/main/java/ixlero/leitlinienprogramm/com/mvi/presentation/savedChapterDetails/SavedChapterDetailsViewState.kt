package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails

import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel

/**
 * chapterDbModel stays null until the chapter is loaded. The initial state 1 carries no model.
 */
data class SavedChapterDetailsViewState(
        val state: Int,
        val chapterDbModel: BookmarkedChapterDbModel? = null
)
