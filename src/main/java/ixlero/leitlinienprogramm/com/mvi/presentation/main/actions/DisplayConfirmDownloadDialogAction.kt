package ixlero.leitlinienprogramm.com.mvi.presentation.main.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.main.MainViewState

class DisplayConfirmDownloadDialogAction(val guidelineDbModel: GuidelineDbModel) :
    ViewStateAction<MainViewState>() {
    override fun newState(oldState: MainViewState): MainViewState {
        // Copies the old state, so every field except window and the selected guideline carries
        // over unchanged.
        return oldState.copy(
            window = 12,
            selectedGuidelineDbModel = guidelineDbModel
        )
    }
}
