// Stand-in for a compose ui-graphics draw scope internal that the shrinker renamed: it applies a
// DrawTransform (z8.c_2); reached under this name from app/checkout/purchase/PaymentSheetActionLambda.kt
// (case 14). Members called there only.
package H0

import z8.c_2

interface g_2 {
    fun H0(transform: c_2)
}
