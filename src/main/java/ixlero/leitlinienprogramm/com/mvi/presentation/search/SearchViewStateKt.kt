package ixlero.leitlinienprogramm.com.mvi.presentation.search

/**
 * Distinct codes for SearchViewState.state. The presenter starts in the INIT state.
 */
const val SEARCH_SCREEN_INIT_STATE = 0x0001
const val SEARCH_SCREEN_CLEAR_SEARCH_TEXT_STATE = 0x0002
const val SEARCH_SCREEN_POPULATE_SEARCH_RESULT = 0x0003
const val SEARCH_SCREEN_ORVERALL_RESULT = 0x0004
const val SEARCH_SCREEN_CLEAR_SEARCH_RESULT = 0x0005
