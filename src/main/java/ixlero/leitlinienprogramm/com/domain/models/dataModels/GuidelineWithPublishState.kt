/*
 * Pairs a stored guideline with its publish state as a string.
 */
package ixlero.leitlinienprogramm.com.domain.models.dataModels

import ixlero.leitlinienprogramm.com.domain.models.dbModels.GuidelineDbModel

data class GuidelineWithPublishState (
    val guideline : GuidelineDbModel,
    val publishState : String
)
