/*
 * Reports whether there is unread news by setting the news badge flag under the
 * SHOW_UNREAD_NEWS_STATUS window.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.main.SHOW_UNREAD_NEWS_STATUS

class DisplayUnreadPushesCountAction(private val hasUnreadNews: Boolean) : ViewStateAction<MainViewState>() {

    /**
     * Other fields carry over through copy, so only window and displayNewsBadge differ from
     * oldState.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return oldState.copy(
            window = SHOW_UNREAD_NEWS_STATUS,
            displayNewsBadge = hasUnreadNews
        )
    }
}
