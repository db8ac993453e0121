// Stand-in for a library class that the shrinker renamed (not identified: only its flag n is set);
// reached under this name from app/checkout/purchase/PaymentSheetActionLambda.kt (case 13). Members
// called there only.
package G4

class g_2 {
    @JvmField var n: Boolean = false
}
