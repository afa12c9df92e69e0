/*
 * Replaces the guideline list in the view state with the given database models and marks that
 * state for saving.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.POPULATE_GUIDELINES_STATE_STATE

class PopulateGuidelinesAction(
	private val guideLineList: List<GuidelineDbModel>
) : ViewStateAction<GuidelineListViewState>() {
	/**
	 * Any previous guidelineList is dropped in favour of guideLineList, while the selected
	 * guideline and the survey fields are copied unchanged.
	 */
	override fun newState(oldState: GuidelineListViewState): GuidelineListViewState {
		return oldState.copy(state = POPULATE_GUIDELINES_STATE_STATE, guidelineList = guideLineList)
	}

	/**
	 * Returns true, unlike the other actions shown here, which leave shouldBeSaved to the base
	 * class.
	 */
	override fun shouldBeSaved(): Boolean {
		return true
	}
}
