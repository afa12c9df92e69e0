/*
 * Push message payload. Gson maps created_at and updated_at by annotation and the other fields by
 * their own names; only imageUrl may be null.
 */
package ixlero.leitlinienprogramm.com.domain.models.dataModels

import com.google.gson.annotations.SerializedName

data class PushModel(
    val body: String,
    @SerializedName("created_at")
    val createdAt: String,
    val guidelineId: String,
    val guidelineName: String,
    val id: Int,
    val imageUrl: String?,
    val language: String,
    val messageType: Int,
    val title: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
