/*
 * Pairs a comment with an ExplanationNameModel level of evidence, which Gson reads from the JSON
 * keys comment and level_of_evidence.
 */
package ixlero.leitlinienprogramm.com.domain.models

import com.google.gson.annotations.SerializedName

import ixlero.leitlinienprogramm.com.domain.models.apiModels.ExplanationNameModel

data class LevelOfEvidenceDataModel(@SerializedName("comment") val comment: String, @SerializedName("level_of_evidence") val levelOfEvidence: ExplanationNameModel)
