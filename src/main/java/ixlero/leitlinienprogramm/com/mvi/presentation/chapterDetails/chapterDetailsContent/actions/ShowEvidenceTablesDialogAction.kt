/*
 * Moves the state into evidence-tables mode, carrying the tables text the dialog will show.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.SHOW_EVIDENCE_TABLES_STATE

/**
 * Action to show the Evidence Tables Dialog
 * */
class ShowEvidenceTablesDialogAction(
    private val evidenceTables: String
) : ViewStateAction<ChapterDetailsContentViewState>() {

    /**
     * Overwrites only the code and evidenceTables; chapter data and any earlier literature text or
     * section id pass through unchanged from oldState.
     */
    override fun newState(oldState: ChapterDetailsContentViewState): ChapterDetailsContentViewState {
        return oldState.copy(
            state = SHOW_EVIDENCE_TABLES_STATE,
            evidenceTables = evidenceTables
        )
    }

}
