/*
 * Author name record for Gson, whose SerializedName keys map JSON firstname, lastname and
 * pra_title.
 */
package ixlero.leitlinienprogramm.com.domain.models.dbModels

import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("pra_title")
    val praTitle: String
)
