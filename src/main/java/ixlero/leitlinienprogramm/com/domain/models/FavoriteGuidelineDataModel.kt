/*
 * Holds a guideline's favorite flag with both ids; token defaults to null.
 */
package ixlero.leitlinienprogramm.com.domain.models

data class FavoriteGuidelineDataModel(
    val guidelineUid: String,
    val guidelineId: String,
    val favorite: Boolean,
    val token: String? = null
)
