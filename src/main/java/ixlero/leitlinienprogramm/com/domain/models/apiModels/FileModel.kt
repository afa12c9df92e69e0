/*
 * Describes a file by its URL, type, title and size, all non-null strings; size is kept as text,
 * and the class is java.io.Serializable.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FileModel(
    val url: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("size")
    val size: String
) : Serializable
