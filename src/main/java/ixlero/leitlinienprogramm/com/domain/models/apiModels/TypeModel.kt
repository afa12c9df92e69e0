/*
 * Optional name and id pair that can be Java-serialized.
 */
package ixlero.leitlinienprogramm.com.domain.models.apiModels

import java.io.Serializable

data class TypeModel(
    val name: String? = null,
    val id: String? = null
) : Serializable
