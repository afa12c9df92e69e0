/*
 * Maps a Date to its milliseconds since the epoch for a Room integer column and back, passing null
 * through unchanged both ways.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?) : Date? {
        return value?.let { Date(value) }
    }

    @TypeConverter
    fun dateToTimestamp(date : Date?) : Long? {
        return date?.time
    }
}
