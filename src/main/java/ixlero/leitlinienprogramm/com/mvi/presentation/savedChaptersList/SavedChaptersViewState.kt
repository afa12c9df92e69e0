/*
 * View state for the saved-chapters list: an integer state code from the constants below, plus an
 * optional chapter list.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList

import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel

const val SAVED_CHAPTERS_SCREEN_INIT_STATE = 1
const val CHAPTERS_RECEIVED_STATE = 2
const val EMPTY_CHAPTERS_RECEIVED_STATE = 3

data class SavedChaptersViewState(
    val state: Int,
    val bookmarkedChapters: List<BriefChapterDbModel>? = null,
)
