/*
 * Serializable chapter summary with subsection and guideline ids and titles, without body content.
 */
package ixlero.leitlinienprogramm.com.domain.models.dbModels

import java.io.Serializable

data class BriefChapterDbModel(
    val subsectionId: String,
    val subsectionTitle: String,
    val guidelineId: String,
    val guidelineTitle: String
    ): Serializable
