package ixlero.leitlinienprogramm.com.mvi.presentation.searchChapters

/**
 * Holds only an integer state code; 1 is the initial screen state.
 */
data class SearchChaptersViewState(
        val state:Int
)
