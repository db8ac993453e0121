package actions

import actionmodels.NavigationAction
import android.os.Bundle
import org.json.JSONObject

/**
 * Reads one action of a push payload. Only navigation actions are built; any other action name
 * gives null.
 */
class ActionParser {

    fun parse(json: JSONObject): Any? {
        val name = json.optString("name")
        if (name != "navigate") {
            return null
        }
        val keyValuePairs: Bundle? = json.optJSONObject("kvPairs")?.let { pairs ->
            val bundle = Bundle()
            val keys = pairs.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                bundle.putString(key, pairs.get(key).toString())
            }
            bundle
        }
        return NavigationAction(name, json.getString("type"), json.getString("value"), keyValuePairs)
    }
}
