package app.json

import org.json.JSONObject

/**
 * Builds a JSON object value by value; [json] is the object built so far. [kind] is the builder's
 * kind as its callers give it (26 for the player options).
 */
class JsonBuilder(val kind: Int) {
    val json: Any = JSONObject()

    /**
     * Puts [value] under [key].
     */
    fun put(value: Int, key: String) {
        (json as JSONObject).put(key, value)
    }
}
