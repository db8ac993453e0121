package X

import L0.T_2
import N0.i
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// Stand-in for Compose foundation's draw block of a rounded-rectangle border: the content, then the
// whole shape when the border fills it, else a stroke inset by half the border; reached under this
// name from app/ui/callbacks/MultiActionLambda.kt.
class q_2(
    private val fills: Boolean,
    private val brush: Any,
    private val cornerRadius: Long,
    private val halfBorder: Float,
    private val borderSize: Float,
    private val topLeft: Long,
    private val size: Long,
    private val stroke: i
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val x = Float.fromBits((cornerRadius shr 32).toInt())
        val y = Float.fromBits(cornerRadius.toInt())
        if (fills) {
            scope.drawRoundRect(T_2.toBrush(brush), cornerRadius = CornerRadius(x, y))
        } else {
            scope.drawRoundRect(
                T_2.toBrush(brush),
                Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
                Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
                CornerRadius(Math.max(0f, x - halfBorder), Math.max(0f, y - halfBorder)),
                style = Stroke(stroke.a)
            )
        }
    }
}
