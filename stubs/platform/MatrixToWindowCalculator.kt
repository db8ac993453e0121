// Stand-in for Compose UI's internal interface that fills the view-to-window matrix
// (androidx.compose.ui.platform.CalculateMatrixToWindow, internal to the library). app/core2/Holder.kt
// implements it under this name.
package platform

import android.view.View

interface MatrixToWindowCalculator {
    fun calculateMatrixToWindow(view: View, matrix: FloatArray)
}
