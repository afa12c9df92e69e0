/*
 * Holds one optional name, which stays null unless it is set.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class NameModel(
    val name: String? = null
)
