// Stand-in for Compose UI's private matrix helper of the view-to-window calculation (pre-multiplies a
// 4x4 matrix held as a FloatArray); reached under this name from app/core2/Holder.kt.
package platform

import androidx.compose.ui.graphics.Matrix

object MatrixTransforms {
    // matrix = other x matrix, written back into matrix.
    fun preTransform(matrix: FloatArray, other: FloatArray) {
        val product = Matrix(other.copyOf())
        product.timesAssign(Matrix(matrix))
        product.values.copyInto(matrix)
    }
}
