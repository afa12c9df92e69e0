package ixlero.leitlinienprogramm.com.domain.models.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

/**
 * Deleting a subsection also deletes its references. The index on subsections_id keeps that lookup
 * from scanning the table.
 */
@Entity(tableName = "literature_references", primaryKeys = ["id"], foreignKeys = [ForeignKey(
    entity = SubsectionDbModel::class,
    parentColumns = ["id"],
    childColumns = ["subsections_id"],
    onDelete = ForeignKey.CASCADE
)]
)
class LiteratureReferenceDbModel(
    @ColumnInfo(name = "id") val id: String?,
    @ColumnInfo(name = "ref_id") val refId: String,
    @ColumnInfo(name = "guideline_id") val guidelineId: String,
    @ColumnInfo(name = "subsections_id", index = true) val subsectionsId: String,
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
