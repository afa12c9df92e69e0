/*
 * Stores a list of string lists in a Room column as Gson JSON. A null list stays null, and a null
 * column reads back as empty.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class LiteratureReferenceTypeConverter {
    var gson: Gson = Gson();

    @TypeConverter
    fun   DoubleListStringsToJson(list: List<List<String>>?): String? {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    @TypeConverter
    fun jsonToDoubleListString(json: String?): List<List<String>> {
        if (json == null) {
            return Collections.emptyList();
        }
        val type = object : TypeToken<List<List<String>>>() {}.type;
        return gson.fromJson(json, type);
    }


    /**
     * Builds the Type for any T through a reified inline function, using the same TypeToken
     * pattern that the parse method writes out by hand.
     */
    inline fun <reified T> genericType() = object: TypeToken<T>() {}.type
}
