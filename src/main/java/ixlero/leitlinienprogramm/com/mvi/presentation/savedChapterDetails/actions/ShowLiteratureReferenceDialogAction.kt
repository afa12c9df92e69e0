package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SAVED_CHAPTER_SHOW_LITERATURE_REFERENCE_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails.SavedChapterDetailsViewState

/**
 * Shows the description of a literature reference tapped on the page; null when it was not found.
 */
class ShowLiteratureReferenceDialogAction(
    private val literatureReferenceDesc: String?
) : ViewStateAction<SavedChapterDetailsViewState>() {

    override fun newState(oldState: SavedChapterDetailsViewState): SavedChapterDetailsViewState {
        return oldState.copy(state = SAVED_CHAPTER_SHOW_LITERATURE_REFERENCE_STATE, literatureReferenceDesc = literatureReferenceDesc)
    }
}
