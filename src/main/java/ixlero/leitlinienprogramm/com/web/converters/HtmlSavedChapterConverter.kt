/*
 * Builds a complete HTML document for a saved chapter: the shared header from
 * HtmlChapterDetailsConverter, the subsection title as an h2, then the recommendation blocks from
 * HtmlRecommendationConverter followed by the chapter's body sections. expertConsensus is only
 * passed on to the recommendation rendering.
 */
package ixlero.leitlinienprogramm.com.web.converters

import android.content.Context
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel

object HtmlSavedChapterConverter {
    fun convertToSavedChapterHtml(
        chapterDbModel: BookmarkedChapterDbModel,
        expertConsensus: String?,
        context: Context
    ): String {

        val subSectionTitle = chapterDbModel.subsectionTitle
        val headerHtml = HtmlChapterDetailsConverter.getHeader(context)
        val recommendationsHtml =
            HtmlRecommendationConverter.getRecommendationsHtml(
                chapterDbModel,
                context,
                expertConsensus
            )
        val bodyHtml: String =
            HtmlChapterDetailsConverter.getBodyHtml(chapterDbModel.bodyHtmlSections, true, chapterDbModel)
        return "<html>$headerHtml" +
                "<body> <h2> $subSectionTitle </h2> $recommendationsHtml $bodyHtml" +
                "</body> </html>"
    }
}
