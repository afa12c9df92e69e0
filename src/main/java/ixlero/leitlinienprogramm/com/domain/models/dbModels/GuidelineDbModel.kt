package ixlero.leitlinienprogramm.com.domain.models.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore

@Entity(tableName = "guidelines",primaryKeys = ["id"])
data class GuidelineDbModel(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "uid") val uid: String,
    @ColumnInfo(name = "state") val state: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "shortName") val shortTitle: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "statements") val statements: String?,
    @ColumnInfo(name = "guidelineFinancing") val guidelineFinancing: String?,
    @ColumnInfo(name = "scopeAndPurpose") val scopeAndPurpose: String?,
    @ColumnInfo(name = "awfRegisterNumber") val awfRegisterNumber: String?,
    @ColumnInfo(name = "additionalDocuments") val additionalDocuments: String?,
    @ColumnInfo(name = "saved") val saved: Boolean,
    @ColumnInfo(name = "favorite", defaultValue = "0") val favorite: Boolean = false,
    @ColumnInfo(name = "needsActualization", defaultValue = "0") var needsActualization: Boolean = false,
    @ColumnInfo(name = "isSurvey", defaultValue = "0") var isSurvey: Boolean = false,
    @ColumnInfo(name = "badgeVisible", defaultValue = "0") var badgeVisible: Boolean = false,
    @ColumnInfo(name = "hasConsultancy", defaultValue = "0") val hasConsultancy: Boolean = false,
    @ColumnInfo(name = "hasConsultancySaved", defaultValue = "0") val hasConsultancySaved: Boolean = false
) {
    // Creates a guideline without consultancy information
    @Ignore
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
