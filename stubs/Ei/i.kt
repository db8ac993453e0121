// Stand-in for a library class that the shrinker renamed (not identified: only its no-argument
// method b is called); reached under this name from app/checkout/purchase/PaymentSheetActionLambda.kt
// (case 8). Members called there only.
package Ei

interface i {
    fun b()
}
