// Stand-in for a MoEngage core internal (the MoEngage SDK is not served on Maven Central), reached under this name from
// app/task/TaskRunnable.kt: an event's attributes as the JSON text of the trigger meta.
package core.json

import org.json.JSONObject

object JsonUtils {
    fun toJson(attributes: JSONObject): String = attributes.toString()
}
