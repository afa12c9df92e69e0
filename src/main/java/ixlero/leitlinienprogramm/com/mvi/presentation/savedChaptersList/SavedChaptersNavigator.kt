/*
 * Routes from the saved-chapters list to one chapter's details screen.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.savedChaptersList

interface SavedChaptersNavigator {
    fun gotoSavedChapterDetailsScreen(chapterDbModelId: String, subsectionTitle: String)
}
