/*
 * Room entity for the bookmark_chapter table, storing a bookmarked subsection with its guideline,
 * recommendations, HTML body sections and expert consensus.
 */
package ixlero.leitlinienprogramm.com.domain.models.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel

/**
 * The primary key is subsectionTitle, not subsectionUid, so two subsections with the same title
 * cannot be separate rows; Room can store the list fields only through type converters.
 */
@Entity(tableName = "bookmark_chapter", primaryKeys = ["subsectionTitle"])
data class BookmarkedChapterDbModel(
    val subsectionUid: String,
    val subsectionTitle: String,
    val guidelineId: String,
    val guidelineTitle: String,
    val recommendations: List<RecommendationTableModel>,
    @ColumnInfo(name = "body_content") val bodyHtmlSections: List<BodyHtmlSectionModel>,
    @ColumnInfo(name = "expert_consensus") val expertConsensus: String?
    ): Serializable
