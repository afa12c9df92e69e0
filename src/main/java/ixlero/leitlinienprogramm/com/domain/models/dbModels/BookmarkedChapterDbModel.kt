package ixlero.leitlinienprogramm.com.domain.models.dbModels

import java.io.Serializable

import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel

/**
 * Java serialization also writes every list element, so both element types must stay Serializable
 * or writing throws.
 */
data class BookmarkedChapterDbModel(
    val subsectionUid: String,
    val subsectionTitle: String,
    val guidelineId: String,
    val guidelineTitle: String,
    val recommendations: List<RecommendationTableModel>,
    val bodyHtmlSections: List<BodyHtmlSectionModel>,
    val expertConsensus: String?
    ): Serializable
