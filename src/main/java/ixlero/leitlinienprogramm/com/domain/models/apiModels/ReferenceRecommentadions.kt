/*
 * Gson model of a reference with optional number and text; JSON keys that are absent leave them
 * null.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import com.google.gson.annotations.SerializedName

class ReferenceRecommentadions(
  @SerializedName("number") val number: String? = null,
  @SerializedName("text") val text: String? = null,
)
