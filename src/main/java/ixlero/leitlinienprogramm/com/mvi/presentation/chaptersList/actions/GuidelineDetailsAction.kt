/*
 * Moves the chapters-list view state into the guideline-details state with the given subsections.
 * Unlike the sibling actions, it passes both values by position, not by name.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.POPULATE_GUIDELINE_DETAILS_STATE

class GuidelineDetailsAction(private val subsections: List<SubsectionDbModel>) :
    ViewStateAction<GuidelineChaptersListViewState>() {
    override fun newState(oldState: GuidelineChaptersListViewState): GuidelineChaptersListViewState {
        // The two positional arguments fill the view state's first two constructor parameters, and
        // every later field is copied from oldState.
        return oldState.copy(POPULATE_GUIDELINE_DETAILS_STATE, subsections)
    }
}
