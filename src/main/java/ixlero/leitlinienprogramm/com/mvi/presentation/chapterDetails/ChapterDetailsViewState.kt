/*
 * State codes for the chapter details screen; `relativeChapters` is set only with
 * RELATIVE_CHAPTERS_RECEIVED_STATE and stays null otherwise.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

const val CHAPTER_DETAILS_SCREEN_INIT_STATE = 1
const val RELATIVE_CHAPTERS_RECEIVED_STATE = 2
const val SHOW_ALERT_DIALOG_STATE = 3

data class ChapterDetailsViewState(val state: Int, val relativeChapters: List<SubsectionDbModel>? = null)
