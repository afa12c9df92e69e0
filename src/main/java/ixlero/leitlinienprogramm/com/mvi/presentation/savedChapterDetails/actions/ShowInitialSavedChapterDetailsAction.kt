/*
 * Reducer step that switches the saved-chapter details screen to showing one bookmarked chapter
 * once that chapter is known.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SAVED_CHAPTER_SHOW_DETAILS_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsViewState

class ShowInitialSavedChapterDetailsAction(
    private val chapterDbModel: BookmarkedChapterDbModel
) : ViewStateAction<SavedChapterDetailsViewState>() {

    /**
     * Uses copy, so every other field of the old state is kept and only the state code and chapter
     * change.
     */
    override fun newState(oldState: SavedChapterDetailsViewState): SavedChapterDetailsViewState {
        return oldState.copy(state = SAVED_CHAPTER_SHOW_DETAILS_STATE, chapterDbModel = chapterDbModel)
    }
}
