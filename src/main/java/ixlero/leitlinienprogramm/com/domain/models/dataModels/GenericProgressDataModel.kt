/*
 * Pairs any payload with a float progress value.
 */
package ixlero.leitlinienprogramm.com.domain.models.dataModels

data class GenericProgressDataModel<T>(
    val data: T,
    val progress: Float
)
