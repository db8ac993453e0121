// Stand-in for a shrunk file-class of helpers (the shrinker merged several libraries' top-level
// functions here); U is the MoEngage SDK's traffic source to JSON (the SDK is not served on Maven
// Central: the stand-in keeps the source's text, and a null source gives null); reached under this
// name from app/checkout/purchase/PaymentSheetActionLambda.kt (case 23). Members called there only.
package D

import org.json.JSONObject

object e_2 {
    @JvmStatic
    fun U(source: Any?): JSONObject? = if (source == null) null else JSONObject().put("source", source.toString())
}
