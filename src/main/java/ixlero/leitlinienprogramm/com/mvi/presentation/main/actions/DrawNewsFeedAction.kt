/*
 * Switches the main screen to the news feed: newState ignores oldState and builds a MainViewState
 * with only window set, so no other field is carried over.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_NEWS_FEED
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * Draws the news feed.
 */
class DrawNewsFeedAction : ViewStateAction<MainViewState>() {

    override fun newState(oldState: MainViewState): MainViewState {
        return MainViewState(window = MAIN_VIEW_DRAW_NEWS_FEED)
    }
}
