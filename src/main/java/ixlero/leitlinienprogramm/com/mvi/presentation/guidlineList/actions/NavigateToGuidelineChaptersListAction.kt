/*
 * Asks the guideline list navigator to open the chapter list for one guideline, identified by uid.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.actions

import ixlero.leitlinienprogramm.com.mvi.actions.NavigatorAction
import ixlero.leitlinienprogramm.com.mvi.presentation.guidlineList.GuidelineListNavigator

class NavigateToGuidelineChaptersListAction(
	navigator: GuidelineListNavigator, private val uid: String
) : NavigatorAction<GuidelineListNavigator>(navigator) {
	/**
	 * The safe call does nothing when the base class holds no navigator.
	 */
	override fun commitNavigatorAction() {
		navigator?.navigateToGuidelineChaptersList(uid)
	}
}
