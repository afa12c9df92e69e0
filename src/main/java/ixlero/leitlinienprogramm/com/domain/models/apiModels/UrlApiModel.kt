/*
 * Holds one optional URL, so it can be built empty.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class UrlApiModel(val url: String? = null)
