/*
 * Keeps LeadAssociation lists in one Room column as JSON text, written and read by the single Gson
 * instance held in the field.
 */
package ixlero.leitlinienprogramm.com.domain.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import ixlero.leitlinienprogramm.com.domain.models.apiModels.LeadAssociation

class LeadAssociationTypeConverter {
    var gson: Gson = Gson()

    @TypeConverter
    fun LeadAssociationListToJson(list: List<LeadAssociation>?): String? {
        if (list == null) {
            return null
        }
        return gson.toJson(list)
    }

    @TypeConverter
    fun jsonToLeadAssociationList(json: String?): List<LeadAssociation> {
        if (json == null) {
            return Collections.emptyList()
        }
        // Without the anonymous TypeToken subclass, erasure would leave Gson no element type, and
        // it would build maps instead of LeadAssociation objects.
        val type = object : TypeToken<List<LeadAssociation>>() {}.type
        return gson.fromJson(json, type)
    }
}
