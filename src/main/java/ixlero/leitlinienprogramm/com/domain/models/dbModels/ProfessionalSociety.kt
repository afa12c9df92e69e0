package ixlero.leitlinienprogramm.com.domain.models.dbModels

/**
 * The society of an involved representative; only the title is read.
 */
data class ProfessionalSociety(
    val title: String? = null
)
