/*
 * Holds one evidence-level name, which stays null unless it is set.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class EvidenceLevelModel(
    val name: String? = null
)
