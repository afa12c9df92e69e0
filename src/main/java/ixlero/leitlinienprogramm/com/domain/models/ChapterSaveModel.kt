/*
 * Pairs a subsection id with its title, compared by value.
 */
package ixlero.leitlinienprogramm.com.domain.models

data class ChapterSaveModel(
    val subsectionId : String,
    val subsectionTitle : String
)
