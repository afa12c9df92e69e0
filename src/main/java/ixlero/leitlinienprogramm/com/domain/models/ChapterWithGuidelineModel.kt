/*
 * Pairs an id with a SubsectionDbModel; equality compares both fields.
 */
package ixlero.leitlinienprogramm.com.domain.models

import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

data class ChapterWithGuidelineModel (
    val id: String,
    val subsection: SubsectionDbModel,

    )
