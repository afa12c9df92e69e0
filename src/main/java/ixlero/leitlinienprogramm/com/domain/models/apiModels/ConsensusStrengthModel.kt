/*
 * Holds one consensus-strength name, which stays null unless it is set.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class ConsensusStrengthModel(
    val name: String? = null
)
