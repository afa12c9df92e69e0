/*
 * Groups authors with a professional society and a timespan, which Gson reads from the JSON keys
 * authors, professionalsociety and timespan; only the society and the timespan are nullable.
 */
package ixlero.leitlinienprogramm.com.domain.models

import com.google.gson.annotations.SerializedName

import ixlero.leitlinienprogramm.com.domain.models.dbModels.Author
import ixlero.leitlinienprogramm.com.domain.models.dbModels.ProfessionalSociety

data class InvolvedProfessionalSociety(
    @SerializedName("authors") val authors: List<Author>,
    @SerializedName("professionalsociety") val professionalSociety: ProfessionalSociety?,
    @SerializedName("timespan") val timespan: String?,
)
