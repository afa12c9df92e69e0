/*
 * Stacks sibling SectionViews vertically and creates, clears or closes them for one level of the
 * section tree. expand builds one SectionView per item, then passes the listener to every child
 * and to each child's nested wrapper, so deeper levels hold it before they expand.
 */
package ixlero.leitlinienprogramm.com.custom.views.section

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

class SectionWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: SectionView.OnItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun expandSubsections(view: SectionView, items: List<SubsectionDbModel>) {
        view.setDataToSubsections(items)
    }


    fun expand(level: Int, items: List<SubsectionDbModel>) {
        items.forEach {
            val view = SectionView(context)
            // Measures with this wrapper's exact width and a free height before adding. Data is
            // set after addView, so the view already has its parent.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            addView(view)
            view.setData(level, it)
        }
        // The loop covers existing children too and assumes every child is a SectionView.
        for (i in 0 until childCount) {
            (getChildAt(i) as SectionView).onItemClickListener = listener
            (getChildAt(i) as SectionView).getChildSectionsWrapper().listener = listener
        }
    }

    fun collapse() {
        removeAllViews()
    }

    fun collapseAll(current: SectionView) {
        for (i in 0 until childCount) {
            (getChildAt(i) as SectionView).let {
                if (it != current) {
                    if (it.expanded) {
                        // updateUi flips the sibling to collapsed, which already empties its
                        // wrapper.
                        it.updateUi()
                        it.getChildSectionsWrapper().collapse()
                    }
                }
            }
        }
    }
}
