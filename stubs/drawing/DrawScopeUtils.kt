// Stand-in for the default-argument helper of Compose's DrawScope.drawPath(path, brush, alpha,
// style, colorFilter, blendMode), reached under this name from app/ralbeZa/lambdas/MultiCaseLambda.kt.
package drawing

import graphics.PaintBrush
import node.NodeDrawScope

object DrawScopeUtils {
    // mask: bit 2 takes the default alpha (1), bit 3 the default style (fill).
    fun drawPath(scope: NodeDrawScope, path: Any, brush: PaintBrush, alpha: Float, style: Any?, mask: Int) {
        scope.drawPath(path, brush, if (mask and 4 != 0) 1.0f else alpha, if (mask and 8 != 0) null else style)
    }
}
