/*
 * Binds one news row with its title and formatted creation date, and marks the wrapper selected
 * for unread items; a null isRead counts as unread.
 */
package ixlero.leitlinienprogramm.com.renderers

import com.bravodex.autoadapter.renderables.Renderer
import com.bravodex.generated.NewsFeedRendererViewHolder
import ixlero.leitlinienprogramm.com.domain.models.dbModels.PushDbModel

class NewsFeedRenderer(
    val pushDbModel: PushDbModel
) : Renderer<NewsFeedRendererViewHolder>() {

    override fun apply(vh: NewsFeedRendererViewHolder) {
        vh.tvNewsTitle.text = pushDbModel.title
        vh.tvNewsDate.text = pushDbModel.getFormattedCreatedDate()

        vh.clNewsItemWrapper.isSelected = !(pushDbModel .isRead ?: false)
    }
}
