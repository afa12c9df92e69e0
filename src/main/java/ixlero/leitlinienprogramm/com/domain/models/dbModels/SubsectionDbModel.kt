/*
 * Describes one stored row of the subsections table, keyed by uid, which links a subsection to its
 * guideline and parent and holds its recommendation and evidence data as parallel lists. Room maps
 * each property to a column except literatureReferences, which is ignored, so it is always empty
 * on a model that Room reads. The list-typed columns can only be persisted through Room type
 * converters. Equality and hashing use uid alone, so two models with the same uid count as the
 * same subsection whatever their content.
 */
package ixlero.leitlinienprogramm.com.domain.models.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ixlero.leitlinienprogramm.com.domain.models.apiModels.AbbreviationReference
import ixlero.leitlinienprogramm.com.domain.models.apiModels.LiteratureReferenceModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.TypeModel

/**
 * The primary constructor takes literatureReferences, which has no column. The unannotated
 * secondary constructor further down is the one whose parameters all map to columns, and it fills
 * literatureReferences with an empty list.
 */
@Entity(tableName = "subsections", primaryKeys = ["uid"])
data class SubsectionDbModel(
    val uid: String,
    @ColumnInfo(name = "parent_uid") val parentUid: String = "",
    @ColumnInfo(name = "parent_title") val parentTitle: String,
    @ColumnInfo(name = "guideline_uid") val guidelineUid: String,
    val id: String,
    val title: String,
    val type: String,
    @ColumnInfo(name = "number") val recommendationNumber: List<String>,
    @ColumnInfo(name = "text") val recommendationText: List<String>,
    @ColumnInfo(name = "recommendation_creation_date") val recommendationCreationDate: List<String>,
    @ColumnInfo(name = "type_of_recommendation") val recommendationType: List<TypeModel>,
    @ColumnInfo(name = "strength_of_consensus") val strengthOfConsensus: List<String>,
    @ColumnInfo(name = "total_vote_in_percentage") val consensusVote: List<String>,
    @ColumnInfo(name = "text_and_table_content") val textAndTableContent: List<BodyHtmlSectionModel>,
    @ColumnInfo(name = "child_count") val childCount: Int = 0,
    val prefix: String,
    //those arrays have to be the same length
    @ColumnInfo(name = "literature_reference_ids") val literatureReferenceIds: List<List<String>>,
    @ColumnInfo(name = "literature_reference_descriptions") val literatureReferenceDescriptions: List<List<String>>,
    //those arrays have to be the same length
    @ColumnInfo(name = "level_of_evidence_comments") val levelOfEvidenceComments: List<List<String>>,
    @ColumnInfo(name = "level_of_evidence_names") val levelOfEvidenceNames: List<List<String>>,
    @ColumnInfo(name = "recommendation_grade") val recommendationGrade: List<String>,
    @Ignore val literatureReferences: List<LiteratureReferenceModel>,
    @ColumnInfo(name = "edit_state") val editStates: List<String>,
    @ColumnInfo(name = "edit_state_text") val editStateTexts: List<String>,
    @ColumnInfo(name = "evidence_tables") val evidenceTables: List<String>,
    @ColumnInfo(name = "expert_consensus") val expertConsensus: String?,
    @SerializedName("abbreviation_references")
    val abbreviationReferences: List<AbbreviationReference>?
) :Serializable{
    // Builds a plain text subsection from only the guideline, title, content, uid, prefix and
    // optional parent fields. id and type become empty strings, every recommendation and evidence
    // list is empty, childCount is 0, and expertConsensus is an empty string rather than null.
    // @Ignore keeps Room from using this constructor when it reads rows.
    @Ignore
    constructor(guidelineUid:String, title:String, textAndTableContent: List<BodyHtmlSectionModel>, uid: String, prefix: String, parentUid:String="", parentTitle:String="")
            : this(uid, parentUid,parentTitle,guidelineUid,"",title,"", listOf(), listOf(), listOf(),
        listOf(),listOf(),listOf(), textAndTableContent,0,prefix, listOf(),
        listOf(),listOf(),listOf(),listOf(),listOf(),listOf(),listOf(),listOf(),"", listOf())
    /**
     * Same as the primary constructor minus literatureReferences, which is always set to an empty
     * list.
     */
    constructor(uid: String, parentUid: String = "", parentTitle:String, guidelineUid: String, id: String, title: String, type: String, recommendationNumber: List<String>, recommendationText: List<String>, recommendationCreationDate: List<String>, recommendationType: List<TypeModel>, strengthOfConsensus: List<String>, consensusVote: List<String>, textAndTableContent: List<BodyHtmlSectionModel>, childCount: Int = 0, prefix: String, literatureReferenceIds: List<List<String>>, literatureReferenceDescriptions: List<List<String>>, levelOfEvidenceComments: List<List<String>>, levelOfEvidenceNames: List<List<String>>, recommendationGrade: List<String>, editStates: List<String>, editStateTexts: List<String>, evidenceTables: List<String>, expertConsensus: String?, abbreviationReferences:List<AbbreviationReference>?) : this(
        uid,
        parentUid,
        parentTitle,
        guidelineUid,
        id,
        title,
        type,
        recommendationNumber,
        recommendationText,
        recommendationCreationDate,
        recommendationType,
        strengthOfConsensus,
        consensusVote,
        textAndTableContent,
        childCount,
        prefix,
        literatureReferenceIds,
        literatureReferenceDescriptions,
        levelOfEvidenceComments,
        levelOfEvidenceNames,
        recommendationGrade,
        emptyList(),
        editStates,
        editStateTexts,
        evidenceTables,
        expertConsensus,
        abbreviationReferences)

    // Replaces the data class equality. Two models with the same uid are equal even when a copy()
    // has changed the title or content, so an equality check cannot detect edited fields.
    override fun equals(other: Any?): Boolean {
        return if(other is SubsectionDbModel) other.uid == uid else false
    }

    // Hashes uid only, matching equals, so a set or map key keeps one entry per uid.
    override fun hashCode(): Int = uid.hashCode()
}
