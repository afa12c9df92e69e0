/*
 * Serializable HTML section whose title is nullable but defaults to empty.
 */
package ixlero.leitlinienprogramm.com.domain.models.dbModels

import java.io.Serializable

data class BodyHtmlSectionModel (
    val uid: String,
    val html: String,
    val type : String,
    val title: String? = "") : Serializable
