package ixlero.leitlinienprogramm.com.domain.models

/**
 * Equality and hashing compare both title and id, as in any data class.
 */
data class BookmarkGuidelineModel (
    val guidelineTitle : String,
    val newGuidelineId : String
)
