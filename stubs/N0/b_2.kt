package N0

import L0.CanvasImpl
import androidx.compose.ui.unit.LayoutDirection

// Stand-in for Compose ui-graphics' CanvasDrawScope: its draw parameters (density, layout direction,
// canvas, size) and its draw context; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt. Members used there only.
class b_2 {
    @JvmField val d = DrawParams()
    @JvmField val e = DrawContext()

    /** Size, packed. */
    fun g(): Long = d.d

    /** Centre of the size, packed. */
    fun j0(): Long {
        val x = Float.fromBits((d.d shr 32).toInt()) / 2f
        val y = Float.fromBits(d.d.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    class DrawParams {
        @JvmField var a: Any? = null
        @JvmField var b: LayoutDirection = LayoutDirection.Ltr
        @JvmField var c: CanvasImpl? = null
        @JvmField var d: Long = 0L
    }

    inner class DrawContext {
        /** The transform, moving and scaling the canvas. */
        @JvmField val e: Any = object : z8.c_2 {
            override fun E(left: Float, top: Float) {
                s().canvas.translate(left, top)
            }

            override fun D(scaleX: Float, scaleY: Float, pivot: Long) {
                s().canvas.scale(scaleX, scaleY, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
            }
        }

        fun v(): Long = d.d

        fun F(size: Long) {
            d.d = size
        }

        fun s(): CanvasImpl = d.c!!
    }
}
