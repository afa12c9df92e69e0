/*
 * Vertical container that inflates its own layout and then appends one RecommendationTableView for
 * each recommendation of a chapter.
 */
package ixlero.leitlinienprogramm.com.custom.views.recommendationTable

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BookmarkedChapterDbModel

class RecommendationTableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as the root attaches the layout's views as the first children, ahead
        // of any rows added later.
        inflate(context, R.layout.recommendation_table_layout, this)
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Views are only added here, never removed, so each call appends another full set of rows. The
     * optional listener is handed to every row's setUpChapterTable.
     */
    fun setChapterRecommendationData(chapterDbModel: BookmarkedChapterDbModel, listener: ((RecommendationTableModel) -> Unit)? = null) {

        chapterDbModel.recommendations.forEach {
            RecommendationTableView(context).apply {

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setUpChapterTable(it, listener)
            }.also { addView(it) }
        }
    }
}
