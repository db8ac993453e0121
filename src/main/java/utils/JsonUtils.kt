package utils

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * JSON text of serializable values, for the SDK's log entries (an attribute or an event written out
 * whole).
 */
object JsonUtils {
    /** [value] as JSON text: a class or map as an object, a list as an array. */
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}
