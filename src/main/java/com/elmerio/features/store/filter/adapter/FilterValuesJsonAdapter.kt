package com.elmerio.features.store.filter.adapter

import com.elmerio.models.BaseModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a product list's filter: its fields as Gson reads them, and its values ("values") into
 * filterValues, whether they come as a list of values or as an object of key to text.
 */
class FilterValuesJsonAdapter : JsonDeserializer<BaseModel.Filter> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseModel.Filter {
        val filter = Gson().fromJson(json, BaseModel.Filter::class.java)
        val values = json.asJsonObject.get("values")
        when {
            values == null -> {}
            values.isJsonArray -> values.asJsonArray.mapTo(filter.filterValues) {
                context.deserialize(it, BaseModel.Filter.Values::class.java)
            }
            values.isJsonObject -> values.asJsonObject.entrySet().mapTo(filter.filterValues) { (key, text) ->
                BaseModel.Filter.Values(key = key, value = if (text.isJsonNull) null else text.asString)
            }
        }
        return filter
    }
}
