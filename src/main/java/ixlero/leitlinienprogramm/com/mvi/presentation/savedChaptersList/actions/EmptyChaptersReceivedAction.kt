/*
 * Moves the saved-chapters view state to its empty-result state, for when no bookmarked chapters
 * come back.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.EMPTY_CHAPTERS_RECEIVED_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList.SavedChaptersViewState

class EmptyChaptersReceivedAction : ViewStateAction<SavedChaptersViewState>() {

  /**
   * Only the state field changes, so any chapter list already held stays in the copied state.
   */
  override fun newState(oldState: SavedChaptersViewState): SavedChaptersViewState
     = oldState.copy(state = EMPTY_CHAPTERS_RECEIVED_STATE)


  override fun shouldBeSaved() = true

}
