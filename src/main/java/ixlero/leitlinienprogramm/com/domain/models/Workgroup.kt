/*
 * Holds a workgroup title plus author member and manager lists, which Gson fills from snake_case
 * JSON keys.
 */
package ixlero.leitlinienprogramm.com.domain.models

import com.google.gson.annotations.SerializedName

data class Workgroup(
    val title: String,
    @SerializedName("author_members")
    val authorMembers: List<TitleModel>,
    @SerializedName("author_managers")
    val authorManagers: List<TitleModel>
)
