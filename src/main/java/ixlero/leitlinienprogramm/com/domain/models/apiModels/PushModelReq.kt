/*
 * Request body pairing a list of guideline strings with one language string.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class PushModelReq(
    val guidelines: List<String>,
    val language: String,
)
