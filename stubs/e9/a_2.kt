// Stand-in for the MoEngage SDK's JSON builder (the SDK is not served on Maven Central): a puts a
// value under a key and returns the builder; reached under this name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (cases 18, 19, 23, 24). Members called there only.
package e9

import org.json.JSONObject

class a_2 {
    val json = JSONObject()

    fun a(key: String, value: Any?): a_2 {
        json.put(key, value)
        return this
    }
}
