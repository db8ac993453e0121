package util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

/**
 * This value as a JsonElement, for ConfigSerializer: org.json objects and arrays, maps and lists
 * element by element, booleans and numbers as such, null as JsonNull, anything else as its text.
 */
fun Any?.toSerializable(): JsonElement =
    when (this) {
        null, JSONObject.NULL -> JsonNull
        is JsonElement -> this
        is JSONObject -> JsonObject(keys().asSequence().associateWith { opt(it).toSerializable() })
        is JSONArray -> JsonArray((0 until length()).map { opt(it).toSerializable() })
        is Map<*, *> -> JsonObject(entries.associate { it.key.toString() to it.value.toSerializable() })
        is Iterable<*> -> JsonArray(map { it.toSerializable() })
        is Boolean -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        else -> JsonPrimitive(toString())
    }
