/*
 * Lets Room save RecommendationTableModel lists as one JSON string and rebuild them, with Gson
 * doing both directions.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import ixlero.leitlinienprogramm.com.domain.models.RecommendationTableModel

class RecommendationTypeConverter {
    var gson: Gson = Gson();

    @TypeConverter
    fun fromRecommendationToString(subsectionsList: List<RecommendationTableModel>?): String? {
        if (subsectionsList == null) {
            return null
        }
        return gson.toJson(subsectionsList);
    }

    @TypeConverter
    fun fromStringToRecommendation(subsectionStr: String?): List<RecommendationTableModel> {
        // Reading null returns an empty list, so a stored null does not come back as null.
        if (subsectionStr == null) {
            return Collections.emptyList();
        }
        val type = object : TypeToken<List<RecommendationTableModel>>() {}.type;
        return gson.fromJson(subsectionStr, type);
    }
}
