package ixlero.leitlinienprogramm.com.mvi.presentation.newsFeed.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.newsDetails.NewsDetailsViewState

class EmptyNewsFeedReceivedAction() : ViewStateAction<NewsDetailsViewState>() {

    /**
     * Only the state code changes, to 3. Every other field of the old state is carried over
     * unchanged.
     */
    override fun newState(oldState: NewsDetailsViewState): NewsDetailsViewState {
        return oldState.copy(state = 3)
    }

    override fun shouldBeSaved(): Boolean = true
}
