package N0

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import L0.L_2
import L0.T_2
import L0.h_2

// Stand-in for the default-argument helpers of Compose ui-graphics' DrawScope.drawRect and drawPath;
// reached under this name from app/ui/callbacks/MultiActionLambda.kt. Members called there only.
object e_2 {
    /** Clears [size] from [topLeft] (mask bit 2: from the origin), so a reused bitmap starts empty. */
    fun g0(scope: b_2, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        val origin = if (mask and 2 != 0) 0L else topLeft
        val left = Float.fromBits((origin shr 32).toInt())
        val top = Float.fromBits(origin.toInt())
        val paint = Paint().apply {
            this.color = L_2.E(color)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        scope.d.c!!.canvas.drawRect(
            left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()), paint
        )
    }

    /** Draws [path] with [brush]; mask bit 4: full alpha, bit 8: filled. */
    fun q0(scope: b_2, path: h_2, brush: Any, alpha: Float, style: f_2?, mask: Int) {
        val drawStyle = if (mask and 8 != 0) null else style
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            if (brush is T_2) color = L_2.E(brush.a)
            this.alpha = ((if (mask and 4 != 0) 1.0f else alpha) * this.alpha).toInt()
            if (drawStyle is i) {
                this.style = Paint.Style.STROKE
                strokeWidth = drawStyle.a
                strokeMiter = drawStyle.b
            }
        }
        scope.d.c!!.canvas.drawPath(path.a, paint)
    }
}
