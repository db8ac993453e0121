// Stand-in for the MoEngage SDK's event data point (the SDK is not served on Maven Central): its name
// (a), its attributes (b), the data point as JSON text (c) and whether it is interactive (e).
package x9

import org.json.JSONObject

class l_2(@JvmField val a: String, @JvmField val b: JSONObject) {
    @JvmField val c: String = JSONObject().put("N", a).put("ATTR", b).toString()
    @JvmField val e: Boolean = true
}
