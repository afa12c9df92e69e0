/*
 * Stores BodyHtmlSectionModel lists in a Room column as Gson JSON text. Room calls the first
 * method on write and the second on read.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import ixlero.leitlinienprogramm.com.domain.models.dbModels.BodyHtmlSectionModel

class BodyHtmlSectionTypeConverter {
    var gson: Gson = Gson();

    @TypeConverter
    fun bodyHtmlSectionListToJson(list: List<BodyHtmlSectionModel>?): String? {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    @TypeConverter
    fun jsonToBodyHtmlSectionList(json: String?): List<BodyHtmlSectionModel> {
        // A null column yields an empty list rather than null, so callers get a list even after a
        // null list was stored.
        if (json == null) {
            return Collections.emptyList();
        }
        val type = object : TypeToken<List<BodyHtmlSectionModel>>() {}.type;
        return gson.fromJson(json, type);
    }
}
