// Stand-in for the MoEngage SDK's attribute transformation (the SDK is not served on Maven Central):
// c gives the attributes in the form the SDK stores them, which here is a copy of the attributes;
// reached under this name from app/checkout/purchase/PaymentSheetActionLambda.kt (case 18).
package i9

import org.json.JSONObject

object e_2 {
    @JvmStatic
    fun c(attributes: JSONObject): JSONObject = JSONObject(attributes.toString())
}
