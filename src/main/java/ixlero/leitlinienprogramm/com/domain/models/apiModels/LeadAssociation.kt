/*
 * Lead association entry: a title plus a logo given as a UrlApiModel.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class LeadAssociation(
    val logo: UrlApiModel,
    val title: String
)
