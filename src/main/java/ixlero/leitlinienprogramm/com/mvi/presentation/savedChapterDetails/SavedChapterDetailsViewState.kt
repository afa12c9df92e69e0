package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails

import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel

/**
 * Screen state codes. The init code applies until ShowInitialSavedChapterDetailsAction switches to
 * the show code.
 */
const val SAVED_CHAPTER_DETAILS_SCREEN_INIT_STATE = 1
const val SAVED_CHAPTER_SHOW_DETAILS_STATE = 2
const val SAVED_CHAPTER_SHOW_LITERATURE_REFERENCE_STATE = 3

/**
 * chapterDbModel stays null until the chapter is loaded. The initial state 1 carries no model.
 * A null literatureReferenceDesc in state 3 is a reference that was not found.
 */
data class SavedChapterDetailsViewState(
        val state: Int,
        val chapterDbModel: BookmarkedChapterDbModel? = null,
        val literatureReferenceDesc: String? = null
)
