// Stand-in for Compose UI's ContentDrawScope as a draw modifier node sees it (drawContent, drawPath),
// reached under this name from app/ralbeZa/lambdas/MultiCaseLambda.kt.
package node

import graphics.PaintBrush

interface NodeDrawScope {
    fun drawContent()

    fun drawPath(path: Any, brush: PaintBrush, alpha: Float, style: Any?)
}
