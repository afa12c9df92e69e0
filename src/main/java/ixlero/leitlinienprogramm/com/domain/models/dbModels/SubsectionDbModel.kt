package ixlero.leitlinienprogramm.com.domain.models.dbModels

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ixlero.leitlinienprogramm.com.domain.models.apiModels.AbbreviationReference
import ixlero.leitlinienprogramm.com.domain.models.apiModels.LiteratureReferenceModel
import ixlero.leitlinienprogramm.com.domain.models.apiModels.TypeModel

/**
 * The recommendation lists are indexed in parallel, one entry per recommendation. Gson reads
 * abbreviationReferences from the JSON key "abbreviation_references".
 */
data class SubsectionDbModel(
    val uid: String,
    val parentUid: String = "",
    val parentTitle: String,
    val guidelineUid: String,
    val id: String,
    val title: String,
    val type: String,
    val recommendationNumber: List<String>,
    val recommendationText: List<String>,
    val recommendationCreationDate: List<String>,
    val recommendationType: List<TypeModel>,
    val strengthOfConsensus: List<String>,
    val consensusVote: List<String>,
    val textAndTableContent: List<BodyHtmlSectionModel>,
    val childCount: Int = 0,
    val prefix: String,
    //those arrays have to be the same length
    val literatureReferenceIds: List<List<String>>,
    val literatureReferenceDescriptions: List<List<String>>,
    //those arrays have to be the same length
    val levelOfEvidenceComments: List<List<String>>,
    val levelOfEvidenceNames: List<List<String>>,
    val recommendationGrade: List<String>,
    val literatureReferences: List<LiteratureReferenceModel>,
    val editStates: List<String>,
    val editStateTexts: List<String>,
    val evidenceTables: List<String>,
    val expertConsensus: String?,
    @SerializedName("abbreviation_references")
    val abbreviationReferences: List<AbbreviationReference>?
) :Serializable{
    /**
     * Builds a subsection with only title, text/table content and place in the tree. id and type
     * are empty, childCount is 0, expertConsensus is "" rather than null, and all recommendation,
     * literature, evidence and abbreviation lists are empty.
     */
    constructor(guidelineUid:String, title:String, textAndTableContent: List<BodyHtmlSectionModel>, uid: String, prefix: String, parentUid:String="", parentTitle:String="")
            : this(uid, parentUid,parentTitle,guidelineUid,"",title,"", listOf(), listOf(), listOf(),
        listOf(),listOf(),listOf(), textAndTableContent,0,prefix, listOf(),
        listOf(),listOf(),listOf(),listOf(),listOf(),listOf(),listOf(),listOf(),"", listOf())
    /**
     * Same as the primary constructor minus literatureReferences, which is always set to an empty
     * list. expertConsensus must be non-null here.
     */
    constructor(uid: String, parentUid: String = "", parentTitle:String, guidelineUid: String, id: String, title: String, type: String, recommendationNumber: List<String>, recommendationText: List<String>, recommendationCreationDate: List<String>, recommendationType: List<TypeModel>, strengthOfConsensus: List<String>, consensusVote: List<String>, textAndTableContent: List<BodyHtmlSectionModel>, childCount: Int = 0, prefix: String, literatureReferenceIds: List<List<String>>, literatureReferenceDescriptions: List<List<String>>, levelOfEvidenceComments: List<List<String>>, levelOfEvidenceNames: List<List<String>>, recommendationGrade: List<String>, editStates: List<String>, editStateTexts: List<String>, evidenceTables: List<String>, expertConsensus: String, abbreviationReferences:List<AbbreviationReference>?) : this(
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

    /**
     * Two instances are equal whenever their uid matches, even if every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is SubsectionDbModel) other.uid == uid else false
    }
}
