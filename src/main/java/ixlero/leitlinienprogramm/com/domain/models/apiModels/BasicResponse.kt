/*
 * Generic response envelope with data, message and integer status, each nullable and null by
 * default.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class BasicResponse(
    val data: String? = null,
    val message: String? = null,
    val status: Int? = null,
)
