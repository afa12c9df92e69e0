/*
 * Pairs a database subsection with an open flag, closed by default.
 */
package ixlero.leitlinienprogramm.com.domain.models

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

data class SubsectionUIModel(
    val subsectionModel: SubsectionDbModel,
    val open:Boolean = false
)
