/*
 * Stores lists of TypeModel in a Room column as Gson JSON and reads them back, turning a null
 * column into an empty list.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import ixlero.leitlinienprogramm.com.domain.models.apiModels.TypeModel

class RecommendationTypeTypeConverter {
    var gson: Gson = Gson()

    @TypeConverter
    fun RecommendationTypeListToJson(list: List<TypeModel>?): String? {
        if (list == null) {
            return null
        }
        return gson.toJson(list)
    }

    @TypeConverter
    fun jsonToRecommendationTypeList(json: String?): List<TypeModel> {
        if (json == null) {
            return Collections.emptyList()
        }
        val type = object : TypeToken<List<TypeModel>>() {}.type
        return gson.fromJson(json, type)
    }


    /**
     * Returns the reified Type of T via an anonymous TypeToken, matching the token built inline in
     * the read method.
     */
    inline fun <reified T> genericType() = object: TypeToken<T>() {}.type
}
