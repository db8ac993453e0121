package V

import L0.T_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

// Stand-in for Compose foundation's draw block of a rectangle border (kind 1 of a merged lambda): the
// content, then the rectangle in the style given; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt.
class F_2(
    private val brush: Any,
    private val topLeft: Long,
    private val size: Long,
    private val style: N0.f_2,
    private val kind: Int
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(
            T_2.toBrush(brush),
            Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            style = if (style is N0.i) Stroke(style.a) else Fill
        )
    }
}
