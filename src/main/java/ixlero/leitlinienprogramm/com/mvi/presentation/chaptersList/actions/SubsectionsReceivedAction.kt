package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.SUBSECTIONS_RECEIVED_STATE

class SubsectionsReceivedAction(private val subsections: List<SubsectionDbModel>) :
    ViewStateAction<GuidelineChaptersListViewState>() {

    override fun newState(oldState: GuidelineChaptersListViewState): GuidelineChaptersListViewState {
        // Moves to state 4 and puts the children into childSubsections, keeping all other fields
        // of the previous state as they were.
        return oldState.copy(state = SUBSECTIONS_RECEIVED_STATE, childSubsections = subsections)
    }

}
