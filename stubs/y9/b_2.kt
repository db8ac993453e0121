// Stand-in for the MoEngage SDK's user session (the SDK is not served on Maven Central): its id (a),
// start time (b) and traffic source (c); reached under this name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 23).
package y9

class b_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Any?)
