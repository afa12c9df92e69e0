/*
 * Pairs a name with an explanation; both default to empty strings instead of null.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

data class ExplanationNameModel(val name: String = "", val explanation: String = "")
