/*
 * Serialises SubsectionDbModel lists to a JSON string for Room and back with Gson, so a whole list
 * fits in one column of its entity.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import ixlero.leitlinienprogramm.com.domain.models.dbModels.SubsectionDbModel

class ListSubsectionTypeConverter {
    var gson: Gson = Gson();

    @TypeConverter
    fun SubsectionListToJson(list: List<SubsectionDbModel>?): String? {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    @TypeConverter
    fun jsonToSubsectionList(json: String?): List<SubsectionDbModel> {
        // Null text means no subsections, so an empty list comes back instead of null.
        if (json == null) {
            return Collections.emptyList();
        }
        val type = object : TypeToken<List<SubsectionDbModel>>() {}.type;
        return gson.fromJson(json, type);
    }
}
