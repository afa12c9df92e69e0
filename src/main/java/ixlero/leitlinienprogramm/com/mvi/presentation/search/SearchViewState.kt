package ixlero.leitlinienprogramm.com.mvi.presentation.search

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineSearchResultChapterDataModel

/**
 * state holds one of the SEARCH_SCREEN_* codes, and the other fields are null by default.
 */
data class SearchViewState(val state: Int,
                           val guidelineSearchResultChapterDataModels: List<GuidelineSearchResultChapterDataModel>? = null,
                           val title: String? = null)
