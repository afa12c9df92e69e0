/*
 * Builds the saved-chapters view state for when a bookmark list arrives: newState copies the old
 * state, putting in the given chapters and the received-chapters state constant.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.CHAPTERS_RECEIVED_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersViewState

class ChaptersReceivedAction(private val bookmarkedChapters: List<BriefChapterDbModel>) : ViewStateAction<SavedChaptersViewState>() {

  override fun newState(oldState: SavedChaptersViewState): SavedChaptersViewState {
     // copy keeps every other field of the old state as it was.
     return oldState.copy(bookmarkedChapters = bookmarkedChapters, state = CHAPTERS_RECEIVED_STATE)
  }

  override fun shouldBeSaved() = true

}
