/*
 * Navigation targets that the chapter details presenter calls on toolbar clicks.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails

interface ChapterDetailsNavigator {
    fun gotoSavedChaptersScreen()

    fun gotoCommentScreen(guidelineUid: String, chapterName: String?)
}
