// Stand-in for the draw block of Compose foundation's cursor handle (a library lambda the merged
// IdMatchLambda builds): the content, then the handle image turned 45 degrees so that its squared
// corner points up at the cursor.
package app.handles

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

class CircleHandleDrawLambda(
    val radius: Float,
    val image: ImageBitmap,
    val colorFilter: ColorFilter
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.withTransform({
            translate(left = radius)
            rotate(degrees = 45f, pivot = Offset.Zero)
        }) {
            drawImage(image, colorFilter = colorFilter)
        }
    }
}
