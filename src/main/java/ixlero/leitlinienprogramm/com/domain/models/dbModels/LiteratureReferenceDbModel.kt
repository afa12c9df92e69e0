package ixlero.leitlinienprogramm.com.domain.models.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

/**
 * One reference per number and owner: guideline-level references are owned by the guideline uid,
 * the others by their subsection's uid.
 */
@Entity(tableName = "literature_references", primaryKeys = ["num", "subsectionsId"])
class LiteratureReferenceDbModel(
    @ColumnInfo(name = "id") val id: String?,
    @ColumnInfo(name = "ref_id") val refId: String,
    @ColumnInfo(name = "guidelineId") val guidelineId: String,
    @ColumnInfo(name = "subsectionsId") val subsectionsId: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "num") val num: Int
) {
    /**
     * Partial reference: description and subsectionsId are empty and num is 0.
     */
    @Ignore
    constructor(refId: String, guidelineId: String) : this(null, refId, guidelineId, "", "", 0)

    @Ignore
    constructor(id: String, refId: String, guidelineId: String) : this(id, refId, guidelineId, "", "", 0)
}
