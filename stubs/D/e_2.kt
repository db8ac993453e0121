// Stand-in for a shrunk file-class of helpers (the shrinker merged several libraries' top-level
// functions here): U is the MoEngage SDK's traffic source to JSON (the SDK is not served on Maven
// Central: the stand-in keeps the source's text, and a null source gives null), reached from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 23); c is Compose ui-geometry's Offset
// (x and y floats packed in a Long, x's bits high, as K0.f_2 packs a Size), reached from
// app/ui/callbacks/MultiActionLambda.kt. Members called there only.
package D

import org.json.JSONObject

object e_2 {
    @JvmStatic
    fun U(source: Any?): JSONObject? = if (source == null) null else JSONObject().put("source", source.toString())

    /** The offset (x, y), packed. */
    @JvmStatic
    fun c(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
