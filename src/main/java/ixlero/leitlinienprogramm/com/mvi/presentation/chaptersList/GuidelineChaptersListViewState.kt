package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Each state code picks which payload the fragment uses: POPULATE_GUIDELINE_DETAILS_STATE uses
 * subsections, GUIDELINE_RECEIVED_STATE uses guideline, and SUBSECTIONS_RECEIVED_STATE uses
 * childSubsections.
 */
const val POPULATE_GUIDELINE_DETAILS_STATE = 2

const val GUIDELINE_CHAPTERS_LIST_SCREEN_INIT_STATE = 1

const val GUIDELINE_RECEIVED_STATE = 3

const val SUBSECTIONS_RECEIVED_STATE = 4

/**
 * Only the field that matches the state code is read; the other fields default to null.
 */
data class GuidelineChaptersListViewState(
    val state: Int,
    val subsections: List<SubsectionDbModel>? = null,
    val childSubsections: List<SubsectionDbModel>? = null,
    val guideline: GuidelineDbModel? = null
)
