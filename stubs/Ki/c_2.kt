// Stand-in for kotlinx.serialization-json's Json and its configuration (decodeEnumsCaseInsensitive); reached under this name from app/dispatch2/MultiCaseLambda.kt
// and app/contact/SwitchLambda.kt (case 11: Json.Default, d, and encodeToString, b). Members called
// there only.
package Ki

import kotlinx.serialization.SerializationStrategy
import org.json.JSONObject

class c_2(val a: Configuration) {
    /** [m]: enum names are matched without regard to case. */
    class Configuration(val m: Boolean)

    /**
     * encodeToString: the JSON text of [value]; the callers encode maps of strings (a JSON object).
     */
    fun b(serializer: SerializationStrategy<*>, value: Any?): String = JSONObject(value as Map<*, *>).toString()

    companion object {
        /** Json.Default, with the default configuration. */
        @JvmField val d = c_2(Configuration(false))
    }
}
