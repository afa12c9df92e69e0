/*
 * Stores a list of AbbreviationReference in one Room text column as a Gson JSON array and parses
 * it back. A null list is written as null, while a null column reads back as an empty list.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import ixlero.leitlinienprogramm.com.domain.models.apiModels.AbbreviationReference

class AbbreviationReferenceTypeConverter {
    var gson: Gson = Gson();

    @TypeConverter
    fun AbbreviationReferenceListToJson(list: List<AbbreviationReference>?): String? {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    @TypeConverter
    fun jsonToAbbreviationReferenceList(json: String?): List<AbbreviationReference> {
        if (json == null) {
            return Collections.emptyList();
        }
        // The TypeToken subclass keeps the element type that erasure would drop.
        val type = object : TypeToken<List<AbbreviationReference>>() {}.type;
        return gson.fromJson(json, type);
    }
}
