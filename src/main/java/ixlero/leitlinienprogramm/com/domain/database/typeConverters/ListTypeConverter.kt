/*
 * Converts lists of strings to and from a JSON array for a Room column.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Collections

@Suppress("UNCHECKED_CAST")
class ListTypeConverter {
    /**
     * HTML escaping is off, so characters such as < > & are stored literally instead of as unicode
     * escapes, and parsing returns the same strings.
     */
    var gson = GsonBuilder().disableHtmlEscaping().create();

    @TypeConverter
    fun listToJson(list: List<String>?): String? {
        if (list == null)  {
            return null
        }

        return gson.toJson(list);
    }

    @TypeConverter
    fun jsonToList(json: String?): List<String> {
        if (json == null){
            return Collections.emptyList();
        }
        val type = object : TypeToken<List<String>>() {}.type;
        return gson.fromJson(json, type);
    }
}
