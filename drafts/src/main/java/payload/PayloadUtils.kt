package payload

import android.os.Bundle
import org.json.JSONArray

/**
 * Reads parts of a push payload.
 */
object PayloadUtils {

    /**
     * The actions under "moe_action", an empty array when the payload has none.
     */
    @JvmStatic
    fun getActions(payload: Bundle): JSONArray {
        val actions = payload.getString("moe_action") ?: return JSONArray()
        return JSONArray(actions)
    }
}
