/*
 * Binds one search hit row as HTML, with the chapter prefix, the title and the occurrence count in
 * a colored span, and orders rows numerically by the dot-separated prefix.
 */
package ixlero.leitlinienprogramm.com.renderers

import com.bravodex.autoadapter.renderables.OrderableRenderer
import com.bravodex.generated.SearchResultItemRendererViewHolder
import ixlero.leitlinienprogramm.com.domain.models.dataModels.GuidelineSearchResultChapterDataModel
import ixlero.leitlinienprogramm.com.extensions.getHtmlSpanned
import kotlin.math.pow

class SearchResultItemRenderer(
    val guidelineSearchResultChapterDataModel: GuidelineSearchResultChapterDataModel
) : OrderableRenderer<SearchResultItemRendererViewHolder>() {

    override fun apply(vh: SearchResultItemRendererViewHolder) {

        // For example, prefix "2.1", title "Therapy" and count 4 become "2.1 Therapy (4) ", with
        // the parenthesized count colored.
        vh.tvName.text = (
            guidelineSearchResultChapterDataModel.prefix + " "
                    + guidelineSearchResultChapterDataModel.chapterTitle
                    +
                    " <span style='color: #f29400'>(" + guidelineSearchResultChapterDataModel.occurrenceCount + ") </span>"
        ).getHtmlSpanned()
    }

    override fun compareTo(other: OrderableRenderer<*>): Int {
        val guidelineSearchResultChapter = (other as SearchResultItemRenderer).guidelineSearchResultChapterDataModel

        // Sorts ascending by the weighted prefix number, so "2.10" (2,100,000) comes after "2.9"
        // (2,090,000), rather than before it as string order would place it.
        return getPrefixNumber(guidelineSearchResultChapterDataModel.prefix)
            .compareTo(getPrefixNumber(guidelineSearchResultChapter.prefix))
    }

    // Weights each dot-separated part of the prefix (e.g. "3.2.1") so that prefixes sort numerically
    private fun getPrefixNumber(prefix: String): Int {
        // The weights are 10^6, 10^4, 10^2 and 10^0 for the first four parts, so "3.2.1" gives
        // 3,000,000 + 20,000 + 100 = 3,020,100. A non-numeric part counts as 0, and parts after
        // the fourth get weight 0. The order stays distinct only while each part after the first
        // is below 100.
        return prefix.split(".")
            .map { it.toIntOrNull() }
            .foldIndexed(0)
            { index, curr, value -> curr + (value ?: 0) * 10.0.pow(6 - 2 * index).toInt() }
    }

    /**
     * Identity is the chapter uid. Content equality compares what a row shows: prefix, title and
     * count.
     */
    override fun areItemsTheSame(other: OrderableRenderer<*>): Boolean {
        return guidelineSearchResultChapterDataModel.chapterUid ==
                (other as SearchResultItemRenderer).guidelineSearchResultChapterDataModel.chapterUid
    }

    override fun areContentsTheSame(other: OrderableRenderer<*>): Boolean {
        val otherModel = (other as SearchResultItemRenderer).guidelineSearchResultChapterDataModel
        return guidelineSearchResultChapterDataModel.chapterTitle == otherModel.chapterTitle &&
                guidelineSearchResultChapterDataModel.prefix == otherModel.prefix &&
                guidelineSearchResultChapterDataModel.occurrenceCount == otherModel.occurrenceCount
    }
}
