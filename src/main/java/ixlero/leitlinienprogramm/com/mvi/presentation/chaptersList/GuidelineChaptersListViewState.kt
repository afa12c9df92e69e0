package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * state picks which optional field reflectState reads. The other fields may stay null.
 */
data class GuidelineChaptersListViewState(
    val state: Int,
    val subsections: List<SubsectionDbModel>? = null,
    val childSubsections: List<SubsectionDbModel>? = null,
    val guideline: GuidelineDbModel? = null
)
