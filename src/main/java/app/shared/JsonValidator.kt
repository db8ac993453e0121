package app.shared

import org.json.JSONException
import org.json.JSONObject

/** Checks that a text is a JSON object. */
object JsonValidator {
    fun isValid(json: String): Boolean =
        try {
            JSONObject(json)
            true
        } catch (e: JSONException) {
            false
        }
}
