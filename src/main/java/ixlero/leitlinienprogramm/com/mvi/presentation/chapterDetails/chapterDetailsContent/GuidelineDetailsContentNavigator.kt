/*
 * Declares navigation from chapter content to a subsection's details, or to one content section
 * inside a subsection, both scoped by a guideline uid.
 */
package ixlero.leitlinienprogramm.com.mvi.presentation.chapterDetails.chapterDetailsContent

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Navigator interface to manage navigation between different screens
 * */
interface GuidelineDetailsContentNavigator {

    fun gotoChapterDetailsScreen(subsectionModel: SubsectionDbModel, guidelineUid: String)
    fun gotoToChapterContentSection(
        nextChapter: SubsectionDbModel,
        guidelineUid: String,
        contentId: String
    )
}
