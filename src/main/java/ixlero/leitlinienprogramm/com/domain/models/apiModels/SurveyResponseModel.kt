/*
 * Gson shape of a survey reply: status, message and the surveys it carries.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import com.google.gson.annotations.SerializedName

data class SurveyResponseModel(
    @SerializedName("status") val status : Int,
    @SerializedName("message") val message : String,
    @SerializedName("data") val data: List<SurveyModel>
)
