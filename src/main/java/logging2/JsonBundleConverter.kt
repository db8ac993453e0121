package logging2

import android.os.Bundle
import org.json.JSONObject

/** Turns a JSON object's entries into a Bundle of texts (each value as its JSON text). */
object JsonBundleConverter {
    fun toBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            bundle.putString(key, json.get(key).toString())
        }
        return bundle
    }
}
