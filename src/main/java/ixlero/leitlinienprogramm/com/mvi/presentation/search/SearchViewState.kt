/*
 * Holds the state the search screen renders: an integer code for the kind of update, plus an
 * optional result list and title.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.search

import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineSearchResultChapterDataModel

/**
 * Used by the presenter as its initial state.
 */
const val SEARCH_SCREEN_INIT_STATE = 0x0001
const val SEARCH_SCREEN_CLEAR_SEARCH_TEXT_STATE = 0x0002
const val SEARCH_SCREEN_POPULATE_SEARCH_RESULT = 0x0003
const val SEARCH_SCREEN_ORVERALL_RESULT = 0x0004
const val SEARCH_SCREEN_CLEAR_SEARCH_RESULT = 0x0005

data class SearchViewState(val state: Int,
                           val guidelineSearchResultChapterDataModels: List<GuidelineSearchResultChapterDataModel>? = null,
                           val title: String? = null)
