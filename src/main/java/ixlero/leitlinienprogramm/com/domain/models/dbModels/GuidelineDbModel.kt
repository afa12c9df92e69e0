/*
 * Holds one guideline as a row of the Room table "guidelines", keyed by id alone. Required text
 * columns are non-null Strings, while optional content such as email, statements or additional
 * documents may be null. The saved, favorite, needs-actualization, survey and badge flags are
 * stored with the row. The two consultancy flags are marked @Ignore, so they live only in memory
 * and are false on every object built through the secondary constructor.
 */
package ixlero.leitlinienprogramm.com.domain.models.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

/**
 * Because the primary constructor also takes the two ignored consultancy parameters, the secondary
 * constructor lists only the stored columns and passes false for both, giving Room a constructor
 * whose parameters all match columns. As a data class, equals and copy also include the ignored
 * flags.
 */
@Entity(tableName = "guidelines",primaryKeys = ["id"])
data class GuidelineDbModel(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "uid") val uid: String,
    @ColumnInfo(name = "state") val state: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "short_title") val shortTitle: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "statements") val statements: String?,
    @ColumnInfo(name = "guideline_financing") val guidelineFinancing: String?,
    @ColumnInfo(name = "scope_and_purpose") val scopeAndPurpose: String?,
    @ColumnInfo(name = "awf_register_number") val awfRegisterNumber: String?,
    @ColumnInfo(name = "additional_documents") val additionalDocuments: String?,
    @ColumnInfo(name = "saved") val saved: Boolean,
    @ColumnInfo(name = "favorite") val favorite: Boolean = false,
    @ColumnInfo(name = "needs_actualization") var needsActualization: Boolean = false,
    @ColumnInfo(name = "survey") var isSurvey: Boolean = false,
    @ColumnInfo(name = "badge_visible") var badgeVisible: Boolean = false,
    @Ignore val hasConsultancy: Boolean = false,
    @Ignore val hasConsultancySaved: Boolean = false
) {
    // Creates a guideline without consultancy information
    constructor(
        id: String,
        uid: String,
        state: String,
        title: String,
        shortTitle: String,
        type: String,
        email: String?,
        statements: String?,
        guidelineFinancing: String?,
        scopeAndPurpose: String?,
        awfRegisterNumber: String?,
        additionalDocuments: String?,
        saved: Boolean,
        favorite: Boolean = false,
        needsActualization: Boolean = false,
        isSurvey: Boolean = false,
        badgeVisible: Boolean = false
    ) : this(
        id, uid, state, title, shortTitle, type, email, statements, guidelineFinancing, scopeAndPurpose,
        awfRegisterNumber, additionalDocuments, saved, favorite, needsActualization, isSurvey, badgeVisible,
        false, false
    )
}
