/*
 * Pairs a nullable abbreviation title with its explanation, and is java.io.Serializable.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import java.io.Serializable

data class AbbreviationReference(
    val title: String? = null,
    val explanation: String? = null,
) : Serializable
