// Stand-in for the draw lambda of Compose material's outlined-border cutout: draws the content with
// the label's width (and its start padding) cut out of the top border line; reached under this name
// from app/productdetails/ProductDetailsComposable.kt. Members called there only.
package V

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class n_2(val labelSize: Long, val padding: PaddingValues, val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val labelWidth = Float.fromBits((labelSize shr 32).toInt())
        if (labelWidth > 0f) {
            val innerPadding = with(scope) { 4.dp.toPx() }
            val start = with(scope) { padding.calculateLeftPadding(layoutDirection).toPx() } - innerPadding
            val end = start + labelWidth + 2 * innerPadding
            val left = if (scope.layoutDirection == LayoutDirection.Rtl) scope.size.width - end else start.coerceAtLeast(0f)
            val right = if (scope.layoutDirection == LayoutDirection.Rtl) scope.size.width - start.coerceAtLeast(0f) else end
            val labelHeight = Float.fromBits(labelSize.toInt())
            scope.clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                scope.drawContent()
            }
        } else {
            scope.drawContent()
        }
    }
}
