// Stand-in for androidx.collection's MutableObjectIntMap (a value-to-token map that compose's
// snapshot observer keeps per scope); reached under this name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 5). Members called there only.
package T

class u_2 {
    val values = HashMap<Any?, Int>()
}
