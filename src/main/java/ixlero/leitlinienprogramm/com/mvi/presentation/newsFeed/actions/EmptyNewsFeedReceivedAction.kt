/*
 * Sets the news feed state code to EMPTY_NEWS_FEED_RECEIVED_STATE. copy() keeps every other field
 * of the old state, including any push models already there. shouldBeSaved reports true.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.EMPTY_NEWS_FEED_RECEIVED_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedViewState

class EmptyNewsFeedReceivedAction() : ViewStateAction<NewsFeedViewState>() {

    override fun newState(oldState: NewsFeedViewState): NewsFeedViewState {
        return oldState.copy(state = EMPTY_NEWS_FEED_RECEIVED_STATE)
    }

    override fun shouldBeSaved(): Boolean = true
}
