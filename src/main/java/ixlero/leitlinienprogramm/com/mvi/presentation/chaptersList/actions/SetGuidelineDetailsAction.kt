/*
 * Stores a loaded guideline in the chapters-list view state and switches it to the
 * guideline-received state. Every field not named in the copy call keeps its previous value.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GUIDELINE_RECEIVED_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList.GuidelineChaptersListViewState

class SetGuidelineDetailsAction(private val guideline: GuidelineDbModel) :
    ViewStateAction<GuidelineChaptersListViewState>() {
    override fun newState(oldState: GuidelineChaptersListViewState): GuidelineChaptersListViewState {
        return oldState.copy(state = GUIDELINE_RECEIVED_STATE, guideline = guideline)
    }
}
