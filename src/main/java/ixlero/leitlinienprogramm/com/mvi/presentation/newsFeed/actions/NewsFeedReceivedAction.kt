/*
 * Stores a received list of push models in the news feed state and sets its code to
 * NEWS_FEED_RECEIVED_STATE. shouldBeSaved reports true.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NEWS_FEED_RECEIVED_STATE
import ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.NewsFeedViewState

class NewsFeedReceivedAction(private val pushDbModels: List<PushDbModel>) : ViewStateAction<NewsFeedViewState>() {

    override fun newState(oldState: NewsFeedViewState): NewsFeedViewState {
        // Only state and pushDbModels are replaced. An empty list is stored as given.
        return oldState.copy(state = NEWS_FEED_RECEIVED_STATE, pushDbModels = pushDbModels)
    }

    override fun shouldBeSaved(): Boolean = true
}
