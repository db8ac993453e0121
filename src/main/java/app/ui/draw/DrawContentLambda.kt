package app.ui.draw

import L0.E_2
import L0.T_2
import L0.h_2
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draw blocks of the border branch of app.ui.callbacks.MultiActionLambda, for a border that fills the
 * whole shape: the content, then the shape filled with the brush. Kind 13 takes the shape as a
 * generic outline (L0.E_2), kind 14 as a path (L0.h_2).
 */
class DrawContentLambda(
    private val kind: Int,
    private val shape: Any,
    private val brush: Any
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val path = when (kind) {
            13 -> (shape as E_2).a
            else -> shape as h_2
        }
        scope.drawPath(path.a.asComposePath(), T_2.toBrush(brush))
    }
}
