// Stand-in for the draw block of Compose foundation's selection handles (a library lambda the merged
// ProductDetailsActionLambda builds): the content, then, while the handle is visible, its image,
// mirrored for the left handle.
package app.selection

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale

class HandleDrawLambda(
    val iconVisible: Function0<*>?,
    val isLeft: Boolean,
    val image: ImageBitmap,
    val colorFilter: ColorFilter
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        if (iconVisible?.invoke() != true) return
        if (isLeft) {
            scope.scale(scaleX = -1f, scaleY = 1f) {
                drawImage(image, colorFilter = colorFilter)
            }
        } else {
            scope.drawImage(image, colorFilter = colorFilter)
        }
    }
}
