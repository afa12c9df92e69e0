/*
 * Integer codes pick the active screen mode or dialog, and an immutable state pairs one code with
 * the data that mode shows.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent

import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

// states
const val CHAPTER_DETAILS_CONTENT_SCREEN_INIT_STATE = 1
const val SHOW_CHAPTER_DATA_DETAILS_STATE = 2
const val SHOW_LITERATURE_REFERENCE_DESCRIPTION_STATE = 3
const val SHOW_LITERATURE_REFERENCE_NOT_FOUND_STATE = 4
const val SHOW_CONTENT_SECTION_STATE = 5
const val SHOW_EVIDENCE_TABLES_STATE = 6

/**
 * Fields other than state default to null, and copy-based actions keep them from earlier states
 * unless they overwrite them.
 */
data class ChapterDetailsContentViewState(
    val state: Int,
    val subsectionChapter: SubsectionDbModel? = null,
    val chapterDb: BookmarkedChapterDbModel? = null,

    val literatureReferenceDesc: String? = null,
    val evidenceTables: String? = null,
    val contentSectionId: String? = null
)
