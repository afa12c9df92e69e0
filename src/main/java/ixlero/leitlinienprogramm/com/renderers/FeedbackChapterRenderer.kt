/*
 * Binds one chapter row of the feedback menu, coloring the background by selection and showing the
 * chapter name.
 */
package ixlero.leitlinienprogramm.com.renderers

import com.bravodex.autoadapter.renderables.Renderer
import com.bravodex.generated.FeedbackChapterRendererViewHolder
import ixlero.leitlinienprogramm.com.R

class FeedbackChapterRenderer(
    val chapterName: String,
    private val isSelected: Boolean
) : Renderer<FeedbackChapterRendererViewHolder>() {

    override fun apply(vh: FeedbackChapterRendererViewHolder) {
        // Both branches set a color, so the row's background never depends on what was bound to
        // this holder before.
        if (isSelected) {
            vh.listItemHolder.setBackgroundResource(R.color.feedback_screen_menu_item_background_selected)
        } else {
            vh.listItemHolder.setBackgroundResource(R.color.white)
        }

        vh.tvChapterName.text = chapterName
    }
}
