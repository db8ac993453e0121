// Stand-in for kotlinx.serialization's default (empty) descriptor builder block; reached under this
// name from app/checkout/purchase/PaymentSheetActionLambda.kt (case 12). Members called there only.
package Hi

object k_2 {
    @JvmField val j: (a_2) -> Unit = {}
}
