package ixlero.leitlinienprogramm.com.domain.models.dbModels

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A null id lets Room generate one on insert. A Kotlin-built push gets messageType "" rather than
 * the SQL default "custom".
 */
@Entity(tableName = "pushes", primaryKeys = ["id"])
data class PushDbModel(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    @ColumnInfo(name = "guidelineId")
    val guidelineId: String? = "",
    @ColumnInfo(name = "messageType", defaultValue = "custom")
    val messageType: String? = "",
    @ColumnInfo(name = "title")
    val title: String?,
    @ColumnInfo(name = "guidelineName")
    val guidelineName: String?,
    @ColumnInfo(name = "imageUrl")
    val imageUrl: String?,
    @ColumnInfo(name = "body")
    val body: String?,
    @ColumnInfo(name = "isRead")
    val isRead: Boolean? = false,
    @ColumnInfo(name = "dateCreated")
    var dateCreated: Date = Date(System.currentTimeMillis())
) : Serializable {

    /**
     * Produces dot-separated two-digit day and month with a four-digit year, in the device's
     * default time zone.
     */
    fun getFormattedCreatedDate(): String {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe to share.
        val formattedDate = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(dateCreated)
        return formattedDate
    }
}
