/*
 * Describes which toolbar controls to show, with a possibly null title; unset flags default to
 * false, and the last two can change later.
 */
package ixlero.leitlinienprogramm.com.domain.models

data class ToolbarModel(
    val hasBack:Boolean,
    val title:String?,
    val hasSave:Boolean = false,
    val hasComments:Boolean = false,
    val hasSearch:Boolean = false,
    val hasSurvey:Boolean = false,
    var hasConsultancy:Boolean = false,
    var hasNewsFeed:Boolean = false
)
