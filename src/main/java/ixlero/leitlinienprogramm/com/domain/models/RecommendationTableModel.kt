/*
 * Holds one recommendation's display data as strings and string lists, plus its TypeModel and a
 * bookmark flag.
 */
package ixlero.leitlinienprogramm.com.domain.models

import java.io.Serializable
import ixlero.leitlinienprogramm.com.domain.models.apiModels.TypeModel

/**
 * Because it implements Serializable, Java serialization of an instance fails unless TypeModel and
 * the actual list objects are serializable too.
 */
data class RecommendationTableModel(
    val uid:String,
    val isBookmarked: Boolean,
    val number:String,
    val text:String,
    val creationDate:String,
    val type:TypeModel,
    val strengthOfConsensus:String,
    val consensusVote:String,
    val recommendationGrade:String,
    val levelOfEvidenceComments:List<String>,
    val levelOfEvidenceNames:List<String>,
    val literatureReferenceDescriptions:List<String>,
    val literatureReferenceIds:List<String>,
    val editState:String,
    val editStateText:String,
    val evidenceTableText:String
):Serializable
