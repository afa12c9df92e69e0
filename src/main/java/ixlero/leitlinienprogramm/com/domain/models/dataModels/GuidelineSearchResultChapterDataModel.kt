/*
 * One chapter hit in a guideline search, with its occurrence count.
 */
package ixlero.leitlinienprogramm.com.domain.models.dataModels

class GuidelineSearchResultChapterDataModel(
    val chapterUid: String,
    val prefix: String,
    val chapterTitle: String,
    val guidelineUid: String,
    val occurrenceCount: Int
)
