/*
 * Survey entry that Gson parses from JSON and Room stores in the surveys table.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * One row per guideline, because guidelineId alone is the key.
 */
@Entity(tableName = "surveys", primaryKeys = ["guidelineId"])
data class SurveyModel(
    @SerializedName("guideline_id") val guidelineId : String,
    @SerializedName("url") val url : String,
    @SerializedName("status") val status : Int,
    @SerializedName("badge_visible") val badgeVisible : Boolean = false
)
