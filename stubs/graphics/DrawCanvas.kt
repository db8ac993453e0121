// Stand-in for Compose ui-graphics' Canvas over an android.graphics.Canvas; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package graphics

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** The canvas that the text and selection are painted on. */
class DrawCanvas(val canvas: Canvas) {
    fun drawPath(path: DrawPath, paint: Paint) {
        canvas.drawPath(path.path, paint)
    }

    fun save() {
        canvas.save()
    }

    fun restore() {
        canvas.restore()
    }

    companion object {
        fun clipRect(canvas: DrawCanvas, rect: RectF) {
            canvas.canvas.clipRect(rect)
        }
    }
}
