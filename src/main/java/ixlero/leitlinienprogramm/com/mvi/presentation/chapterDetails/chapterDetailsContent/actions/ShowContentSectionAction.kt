/*
 * Switches the state to content-section mode, recording which section to show by its id string.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions

import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.SHOW_CONTENT_SECTION_STATE

/**
 * Action to show chapter content section
 * */
class ShowContentSectionAction(
    private val contentSection: String
) : ViewStateAction<ChapterDetailsContentViewState>() {

    /**
     * Only state and contentSectionId change; subsectionChapter and chapterDb carry over, so the
     * section is shown against whichever chapter was last set.
     */
    override fun newState(oldState: ChapterDetailsContentViewState): ChapterDetailsContentViewState {
        return oldState.copy(
            state = SHOW_CONTENT_SECTION_STATE,
            contentSectionId = contentSection
        )
    }

}
