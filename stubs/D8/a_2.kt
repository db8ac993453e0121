// Stand-in for ML Kit's Barcode (not used from Maven Central here): its platform barcode (a), whose k
// is the raw value; reached under this name from app/checkout/purchase/PaymentSheetActionLambda.kt
// (case 25). Members called there only.
package D8

class a_2(@JvmField val a: Raw) {
    interface Raw {
        /** The raw value, or null. */
        fun k(): String?
    }
}
