/*
 * Reports guideline download progress by placing a String-typed progress model in the message
 * field under the download progress window.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GenericProgressDataModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.main.SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE

class DrawProgressAction(
    private val genericProgressDataModel: GenericProgressDataModel<String>
) : ViewStateAction<MainViewState>() {

    /**
     * Each progress update is a separate action built on oldState through copy. Repeated updates
     * replace message, while selectedGuidelineDbModel and the other fields stay as they were.
     */
    override fun newState(oldState: MainViewState): MainViewState {
        return oldState.copy(
            window = SHOW_GUIDELINE_DOWNLOAD_PROGRESS_STATE,
            message = genericProgressDataModel
        )
    }
}
