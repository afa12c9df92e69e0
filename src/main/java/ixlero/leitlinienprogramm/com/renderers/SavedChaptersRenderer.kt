/*
 * Shows a saved chapter as the first six characters of the guideline title, then ".: " and the
 * subsection title; min keeps shorter titles whole, so "S3" gives "S3.: " before the subsection.
 */
package ixlero.leitlinienprogramm.com.renderers

import com.bravodex.autoadapter.renderables.Renderer
import com.bravodex.generated.SavedChaptersRendererViewHolder
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BriefChapterDbModel
import kotlin.math.min

class SavedChaptersRenderer(
    val chapterDbModel: BriefChapterDbModel
) : Renderer<SavedChaptersRendererViewHolder>() {

    override fun apply(vh: SavedChaptersRendererViewHolder) {
        vh.tvListChapterName.text = chapterDbModel.guidelineTitle.substring(
            0, min(chapterDbModel.guidelineTitle.length, 6)
        ) + ".: " + chapterDbModel.subsectionTitle
    }
}
