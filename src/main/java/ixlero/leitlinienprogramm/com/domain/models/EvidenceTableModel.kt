/*
 * Ties an evidence table string to a recommendation uid; Java-serializable.
 */
package ixlero.leitlinienprogramm.com.domain.models

import java.io.Serializable

data class EvidenceTableModel(
    val recommendationUid: String,
    val evidenceTable: String
) : Serializable
