/*
 * Shows one node of a collapsible section tree: a title, an indent guideline and a plus/minus
 * button, with a nested SectionWrapperLayout for its children. The layout is inflated only in
 * setData, so setData must run before anything touches child views. Tapping the button toggles
 * expansion. Expanding notifies the listener and closes expanded siblings, while children arrive
 * through setDataToSubsections one level deeper.
 */
package ixlero.leitlinienprogramm.com.custom.views.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.RxView

import kotlinx.android.synthetic.main.item_section.view.*

import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

/**
 * Indent per nesting level as a fraction of the width; level 3 gives 3 × 0.029 = 0.087.
 */
const val SINGLE_OFFSET = 0.029f

class SectionView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var currentSubsectionModel: SubsectionDbModel? = null
    /**
     * Read by SectionWrapperLayout.collapseAll to find siblings to close.
     */
    var expanded: Boolean = false
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Depth in the tree: level 1 uses the header layout and icons, and children are created at
     * level + 1.
     */
    private var level: Int = 0


    init {
        // A tap on the row reports the model; before setData there is no model and the tap is
        // ignored.
        setOnClickListener {
            currentSubsectionModel?.let {
                onItemClickListener?.onItemClicked(it)
            }
        }
    }

    private fun initView(layoutResId: Int) {
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.section_view, 0, 0)
            // Index 0 of the section_view styleable gives the XML indent; setData then overrides
            // it with level × SINGLE_OFFSET.
            gLeftOffset.setGuidelinePercent(attributes.getFloat(0, SINGLE_OFFSET))
            attributes.recycle()
        }
        RxView.clicks(ivAction).subscribe { updateUi() }
    }


    private fun getTitleValue(subsectionDbModel: SubsectionDbModel): CharSequence {
        return "${subsectionDbModel.prefix} ${subsectionDbModel.title}"
    }

    private fun getPrefix(): String {
        val sectionsWrapper = parent as SectionWrapperLayout
        val index = sectionsWrapper.indexOfChild(this)
        var sectionsCount = 1
        for (i in 0 until index) {
            if (sectionsWrapper.getChildAt(i) is SectionView)
                sectionsCount++
        }
        val container = sectionsWrapper.parent.parent
        return when (container) {
            is SectionView -> {
                container.getPrefix() + "." + sectionsCount.toString()
            }
            else -> {
                sectionsCount.toString()
            }
        }
    }

    fun setData(level: Int, subsectionModel: SubsectionDbModel) {
        currentSubsectionModel = subsectionModel
        val resId = if (level == 1) R.layout.item_section_header else R.layout.item_section
        initView(resId)
        tvSectionTitle.text = getTitleValue(subsectionModel)
        this.level = level
        gLeftOffset.setGuidelinePercent(level * SINGLE_OFFSET)
        setInitialListActionButtonDrawable(subsectionModel.childCount)
    }

    private fun setInitialListActionButtonDrawable(listSize: Int) {
        // Items without children hide the button, so they can be tapped but not expanded.
        if (listSize == 0) ivAction.visibility = View.GONE
        else {
            ivAction.setImageResource(getPlusDrawableRes())
        }
    }

    @DrawableRes
    private fun getPlusDrawableRes(): Int {
        return when (level) {
            1 -> R.drawable.ic_plus_header
            else -> R.drawable.ic_plus_section
        }
    }

    @DrawableRes
    private fun getMinusDrawableRes(): Int {
        return when (level) {
            1 -> R.drawable.ic_minus_header
            else -> R.drawable.ic_minus_section
        }
    }

    fun updateUi() {
        expanded = !expanded
        // Collapsing removes all nested child views, so after a later expand they must be supplied
        // again through setDataToSubsections.
        if (expanded) expandSubsections()
        else if (!expanded) collapseSubsections()
    }

    private fun collapseSubsections() {
        ivAction.setImageResource(getPlusDrawableRes())
        swlSectionsWrapper.collapse()
    }

    /**
     * Notifies the listener first, then shows the minus icon and closes the other expanded
     * sections in the same wrapper.
     */
    private fun expandSubsections() {
        currentSubsectionModel?.let { onItemClickListener?.onExpandClicked(it, this) }
        ivAction.setImageResource(getMinusDrawableRes())

        (parent as? SectionWrapperLayout)?.collapseAll(this)
    }


    fun setDataToSubsections(items: List<SubsectionDbModel>) {
        // Children go into this view's own wrapper one level deeper and take that wrapper's
        // listener.
        swlSectionsWrapper.expand(level + 1, items)
    }

    fun getChildSectionsWrapper(): SectionWrapperLayout {
        return swlSectionsWrapper
    }

    interface OnItemClickListener {
        fun onItemClicked(subsectionDbModel: SubsectionDbModel)
        fun onExpandClicked(subsectionDbModel: SubsectionDbModel, view: SectionView)
    }
}
