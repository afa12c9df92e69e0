@file:JvmName("RecommendationTableViewKt")

package ixlero.leitlinienprogramm.com.custom.views.recommendationTable

/**
 * Compared against type.id. Only the two consensbased values switch the rendering path.
 */
const val EVIDENCEBASED_RECOMMENDATION = "evidencebased-recommendation"
const val EVIDENCEBASED_STATEMENT = "evidencebased-statement"
const val CONSENSBASED_RECOMMENDATION = "consensbased-recommendation"
const val CONSENSBASED_STATEMENT = "consensbased-statement"
