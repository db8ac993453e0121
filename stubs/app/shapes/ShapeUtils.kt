// Stand-in for Compose foundation's internal createHandleImage (the text-selection handle's image),
// which the merged handle-drawing lambdas reach under this name. The image is drawn in alpha only:
// a circle of the given radius whose top-left quarter is squared off, so the handle points there.
package app.shapes

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import kotlin.math.ceil

object ShapeUtils {

    fun createPath(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val edge = ceil(radius).toInt() * 2
        val image = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
        CanvasDrawScope().draw(scope, scope.layoutDirection, Canvas(image), Size(edge.toFloat(), edge.toFloat())) {
            drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
            drawCircle(color = Color.Black, radius = radius, center = Offset(radius, radius))
            drawRect(color = Color.Black, topLeft = Offset.Zero, size = Size(radius, radius))
        }
        return image
    }
}
