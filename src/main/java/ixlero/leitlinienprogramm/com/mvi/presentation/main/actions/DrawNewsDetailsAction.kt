/*
 * Shows the details of one push message on the main screen.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MAIN_VIEW_DRAW_NEWS_DETAILS
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

/**
 * @param pushDbModel contains the pushes details
 */
class DrawNewsDetailsAction(private val pushDbModel: PushDbModel) :
    ViewStateAction<MainViewState>() {

    /**
     * copy keeps the data of the previous window, such as the badge flag or the selected
     * guideline, so only window and pushForDetails change.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return oldState.copy(
            window = MAIN_VIEW_DRAW_NEWS_DETAILS,
            pushForDetails = pushDbModel
        )
    }
}
