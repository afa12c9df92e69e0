/*
 * Serializable literature reference holding an id, a tag, an integer num and a ref_id, which is
 * the only nullable field; Gson reads ref_id from its snake_case key.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LiteratureReferenceModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("ref_id")
    val refId: String?,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("num")
    val num: Int,
) : Serializable
