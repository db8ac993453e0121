// Stand-in for kotlinx.serialization's SerialKind.CONTEXTUAL; reached under this name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 12). Members called there only.
package Hi

object l_2 {
    /** SerialKind.CONTEXTUAL. */
    @JvmField val h = m_2.Kind("CONTEXTUAL")
}
