/*
 * Recursive Gson model of one guideline subsection. Every node carries uid, id, title, type and a
 * list of child subsections. Recommendation, evidence, consensus, image and file details are
 * optional and default to null.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import com.google.gson.annotations.SerializedName

import ixlero.leitlinienprogramm.com.domain.models.LevelOfEvidenceDataModel

data class SubsectionApiModel(
        @SerializedName("uid") val uid: String,
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("type") val type: String,
        @SerializedName("subsections") val subsections: List<SubsectionApiModel>,
        @SerializedName("number") val number: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("recommendation_creation_date") val recommendationCreationDate: String? = null,
        @SerializedName("type_of_recommendation") val typeOfRecommendation: TypeModel? = null,
        @SerializedName("strength_of_consensus") val strengthOfConsensus: ConsensusStrengthModel? = null,
        @SerializedName("total_vote_in_percentage") val consensusVote: String? = null,
        @SerializedName("literature_references") val literatureReferences: List<LiteratureReferenceModel>? = null,
        @SerializedName("level_of_evidences") val levelOfEvidence: List<LevelOfEvidenceDataModel>? = null,
        @SerializedName("recommendation_grade") val recommendationGrade: ExplanationNameModel? = null,
        @SerializedName("image") val imageTypeContent: UrlApiModel? = null,
        @SerializedName("evidence_basis") val evidenceBasis: String? = null,
        @SerializedName("denominator") val denominator: String? = null,
        @SerializedName("enumerator") val enumerator: String? = null,
        @SerializedName("annotations") val annotations: String? = null,
        @SerializedName("reference_recommendations") val referenceRecommendation: List<SubsectionApiModel>? = null,
        @SerializedName("edit_state") val editState: TypeModel? = null,
        @SerializedName("edit_state_text") val editStateText: String? = null,
        @SerializedName("file") val file: FileModel? = null,
)
