/*
 * Records whether the survey for the guideline with this id is visible.
 */
package ixlero.leitlinienprogramm.com.domain.models

data class SurveyStatus(
    val guidelineId:String,
    val isVisible:Boolean
)
