/*
 * Declares the screen changes the chapters list can ask for: saved chapters, comments, chapter
 * details and another guideline's chapter list.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chaptersList

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

interface GuidelineChaptersListNavigator {

    fun gotoSavedChaptersScreen()

    fun gotoCommentScreen(guidelineUid: String, chapterName: String?)

    fun gotoChapterDetailsScreen(subsectionModel: SubsectionDbModel, guidelineUid: String)

    fun gotoToGuidelineChaptersList(uid: String)
}
