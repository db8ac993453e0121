package app.util

import org.json.JSONObject

object JsonUtils {
    /**
     * The text of a JSON object, as it goes into DecodeError reports.
     */
    fun toJson(json: JSONObject): String = json.toString()
}
