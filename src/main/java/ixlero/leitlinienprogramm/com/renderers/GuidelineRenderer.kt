/*
 * Binds one guideline row and defines how rows sort and compare. apply sets the short title and,
 * through setUpActionButtons, the visibility and icons of the survey, badge, save, delete,
 * actualize, favorite and consultancy controls from the flags of the GuidelineDbModel. compareTo
 * puts saved guidelines first, then those with a saved consultancy, then favorites, and breaks
 * ties by short title. areItemsTheSame matches rows on uid.
 */
package ixlero.leitlinienprogramm.com.renderers

import android.view.View
import com.bravodex.autoadapter.renderables.OrderableRenderer
import com.bravodex.generated.GuidelineRendererViewHolder
import ixlero.leitlinienprogramm.com.R
import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel

class GuidelineRenderer(
    val guidelineDbModel: GuidelineDbModel
) : OrderableRenderer<GuidelineRendererViewHolder>() {

    override fun apply(vh: GuidelineRendererViewHolder) {
        setUpActionButtons(vh)

        vh.tvName.text = guidelineDbModel.shortTitle
    }

    private fun setUpActionButtons(vh: GuidelineRendererViewHolder) {
        // The badge shows only for surveys, and then only when badgeVisible is set.
        if (guidelineDbModel.isSurvey) {
            setSurveyButtonVisibility(vh, View.VISIBLE)
            setBadgeVisible(vh, guidelineDbModel.badgeVisible)
        } else {
            setBadgeVisible(vh, false)
            setSurveyButtonVisibility(vh, View.GONE)
        }

        if (guidelineDbModel.saved) {
            setDeleteButtonVisibility(vh, View.VISIBLE)

            // A saved, up-to-date guideline shows a check mark as its save icon; the
            // needsActualization block below handles the other saved case.
            if (!guidelineDbModel.needsActualization) {
                vh.ivSave.setImageResource(R.drawable.ic_check)
                setSaveButtonVisibility(vh, View.VISIBLE)
                setActualizeButtonVisibility(vh, View.GONE)
            }
        }

        if (!guidelineDbModel.saved) {
            setDeleteButtonVisibility(vh, View.GONE)

            vh.ivSave.setImageResource(R.drawable.ic_download)

            setSaveButtonVisibility(vh, View.VISIBLE)
        }

        // This block runs after the saved checks and decides the final save visibility. Saved and
        // needing actualization shows delete and actualize with save hidden; unsaved and needing
        // it shows both the download button and actualize.
        if (guidelineDbModel.needsActualization) {
            setActualizeButtonVisibility(vh, View.VISIBLE)

            if (guidelineDbModel.saved) {
                setSaveButtonVisibility(vh, View.GONE)
            } else {
                setSaveButtonVisibility(vh, View.VISIBLE)
            }
        } else {
            setActualizeButtonVisibility(vh, View.GONE)
        }

        // The favorite flag drives both the bell icon and the separate selected marker.
        vh.ivFavorite.setImageResource(if (guidelineDbModel.favorite) R.drawable.bell_highlighted else R.drawable.ic_bell)
        vh.ivFavSelected.visibility =
            if (guidelineDbModel.favorite) View.VISIBLE else View.GONE

        setConsultancyButtonVisibility(vh, guidelineDbModel.hasConsultancy)
    }

    /**
     * Hides or shows the consultancy icon together with its separator; the icon switches to the
     * highlighted one when a consultancy is saved.
     */
    private fun setConsultancyButtonVisibility(vh: GuidelineRendererViewHolder, visibility: Boolean) {
        val vsbl = if (visibility) View.VISIBLE else View.GONE

        vh.ivConsultancy.visibility = vsbl
        vh.vConsultancySeparator.visibility = vsbl
        vh.ivConsultancy.setImageResource(
            if (guidelineDbModel.hasConsultancySaved) R.drawable.ic_consultancy_highlighted
            else R.drawable.ic_consultancy
        )
    }

    private fun setActualizeButtonVisibility(vh: GuidelineRendererViewHolder, visibility: Int) {
        vh.ivActualize.visibility = visibility
    }

    private fun setSurveyButtonVisibility(vh: GuidelineRendererViewHolder, visibility: Int) {
        vh.ivSurvey.visibility = visibility
        vh.vSurveySeparator.visibility = visibility
    }

    private fun setBadgeVisible(vh: GuidelineRendererViewHolder, visibility: Boolean) {
        if (visibility) {
            vh.ivBadge.visibility = View.VISIBLE
        } else if (!visibility) {
            vh.ivBadge.visibility = View.GONE
        }
    }

    private fun setSaveButtonVisibility(vh: GuidelineRendererViewHolder, visibility: Int) {
        vh.ivSave.visibility = visibility
    }

    private fun setDeleteButtonVisibility(vh: GuidelineRendererViewHolder, visibility: Int) {
        vh.ivDelete.visibility = visibility
    }

    override fun areContentsTheSame(other: OrderableRenderer<*>): Boolean {
        return guidelineDbModel.shortTitle == (other as GuidelineRenderer).guidelineDbModel.title
    }

    override fun areItemsTheSame(other: OrderableRenderer<*>): Boolean {
        return guidelineDbModel.uid == (other as GuidelineRenderer).guidelineDbModel.uid
    }

    override fun compareTo(other: OrderableRenderer<*>): Int {
        val guideline = (other as GuidelineRenderer).guidelineDbModel

        // Each tie-break returns -1 when this item has the flag and the other does not, so flagged
        // rows come first; for example, saved against unsaved gives -1, which puts the saved row
        // above.
        if (guidelineDbModel.saved != guideline.saved) {
            return if (!guidelineDbModel.saved) 1 else -1
        }

        if (guidelineDbModel.hasConsultancySaved != guideline.hasConsultancySaved) {
            return if (!guidelineDbModel.hasConsultancySaved) 1 else -1
        }

        if (guidelineDbModel.favorite != guideline.favorite) {
            return if (!guidelineDbModel.favorite) 1 else -1
        }

        // Only when all three flags match does the short title decide, using plain String order,
        // which is case-sensitive.
        return guidelineDbModel.shortTitle.compareTo(guideline.shortTitle)
    }
}
