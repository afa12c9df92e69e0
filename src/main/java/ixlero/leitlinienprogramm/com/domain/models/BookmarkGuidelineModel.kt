package ixlero.leitlinienprogramm.com.domain.models

/**
 * Equality and hashing compare both ids, as in any data class.
 */
data class BookmarkGuidelineModel (
    val oldGuidelineId : String,
    val newGuidelineId : String
)
