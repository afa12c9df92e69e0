package ixlero.leitlinienprogramm.com.mvi.presentation.savedChapterDetails

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface SavedChapterDetailsNavigator {
}
