/*
 * Describes one push message as a row in "pushes", with optional guideline link, text and image
 * fields, a read flag defaulting to false and a creation time defaulting to the moment of
 * construction.
 */
package ixlero.leitlinienprogramm.com.domain.models.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null id lets SQLite assign one on insert.
 */
@Entity(tableName = "pushes", primaryKeys = ["id"])
data class PushDbModel(
    @ColumnInfo(name = "id")
    val id: Long? = null,
    @ColumnInfo(name = "guideline_id")
    val guidelineId: String? = "",
    @ColumnInfo(name = "message_type")
    val messageType: String? = "",
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "guideline_name")
    val guidelineName: String?,
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,
    @ColumnInfo(name = "body")
    val body: String?,
    @ColumnInfo(name = "isRead")
    val isRead: Boolean? = false,
    @ColumnInfo(name = "date_created")
    var dateCreated: Date = Date(System.currentTimeMillis())
) : Serializable {

    /**
     * Renders dateCreated as a two-digit day, a two-digit month and a four-digit year, separated
     * by dots.
     */
    fun getFormattedCreatedDate(): String {
        // A fresh SimpleDateFormat is built per call because instances keep mutable state and are
        // not thread-safe to share.
        return SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(dateCreated)
    }
}
