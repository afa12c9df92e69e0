/*
 * Builds the chapter details state for the received related chapters by copying the old state with
 * a new state code and the given list, leaving all other fields unchanged.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.ChapterDetailsViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.RELATIVE_CHAPTERS_RECEIVED_STATE

class RelativeChaptersReceivedAction(private val relativeChapters: List<SubsectionDbModel>) :
    ViewStateAction<ChapterDetailsViewState>() {

    override fun shouldBeSaved() = true

    /**
     * An empty list is stored as it is, so the state still moves to
     * RELATIVE_CHAPTERS_RECEIVED_STATE with no chapters.
     */
    override fun newState(oldState: ChapterDetailsViewState) =
        oldState.copy(state = RELATIVE_CHAPTERS_RECEIVED_STATE, relativeChapters = relativeChapters)
}
