/*
 * Holds the search-chapters screen's integer state code; 1 marks the initial state.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters

const val SEARCH_ARTICLES_SCREEN_INIT_STATE=1

data class SearchChaptersViewState(
        val state:Int
)
