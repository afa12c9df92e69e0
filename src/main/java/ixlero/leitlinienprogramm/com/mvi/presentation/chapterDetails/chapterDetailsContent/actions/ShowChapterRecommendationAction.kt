/*
 * Builds the state that displays a chapter: it holds a subsection and its bookmark record and,
 * when applied, writes both into the state with the chapter-details code.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.actions

import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel
import ixlero.leitlinienprogramm.com.mvi.actions.ViewStateAction
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.ChapterDetailsContentViewState
import ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent.SHOW_CHAPTER_DATA_DETAILS_STATE

/**
 * Action to show chapter recommendations
 * */
class ShowChapterRecommendationAction(
    private val currentChapter: SubsectionDbModel,
    private val chapterDb: BookmarkedChapterDbModel
) : ViewStateAction<ChapterDetailsContentViewState>() {

    /**
     * copy keeps literatureReferenceDesc, evidenceTables and contentSectionId from oldState, so
     * values left by earlier dialog or section actions stay attached after switching back to
     * chapter details.
     */
    override fun newState(oldState: ChapterDetailsContentViewState): ChapterDetailsContentViewState {
        return oldState.copy(
            state = SHOW_CHAPTER_DATA_DETAILS_STATE,
            subsectionChapter = currentChapter,
            chapterDb = chapterDb
        )
    }

}
