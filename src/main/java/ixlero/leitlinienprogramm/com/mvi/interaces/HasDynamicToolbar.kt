/*
 * Activity-side toolbar contract that lets screens set favorite and survey icons, the title, or a
 * whole ToolbarModel; `setSurveyIcon` accepts a null survey.
 */
package ixlero.leitlinienprogramm.com.mvi.interaces

import androidx.annotation.DrawableRes
import ixlero.leitlinienprogramm.com.domain.models.ToolbarModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.SurveyModel

interface HasDynamicToolbar {
    fun setFavoriteIcon(@DrawableRes iconRes: Int)

    fun setSurveyIcon(surveyModel: SurveyModel?)

    fun setToolbarTitle(title: String)

    fun setToolbar(toolbar: ToolbarModel)
}
