package L0

import android.graphics.Path
import android.graphics.RectF
import K0.d_2
import K0.e_2

// Stand-in for Compose ui-graphics' Android path; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt. Members called there only.
class h_2 {
    @JvmField val a: Path = Path()
    /** Scratch rectangle, made on first use. */
    @JvmField var b: RectF? = null

    /** Empties the path. */
    fun g() {
        a.reset()
    }

    fun b(rect: d_2) {
        a.addRect(rect.a, rect.b, rect.c, rect.d, Path.Direction.CCW)
    }

    fun c(rect: e_2) {
        val radii = floatArrayOf(
            x(rect.e), y(rect.e), x(rect.f), y(rect.f), x(rect.g), y(rect.g), x(rect.h), y(rect.h)
        )
        a.addRoundRect(RectF(rect.a, rect.b, rect.c, rect.d), radii, Path.Direction.CCW)
    }

    /** Sets this path to [first] combined with [second] by [operation] (0: difference). */
    fun f(first: h_2, second: h_2, operation: Int): Boolean = a.op(
        first.a, second.a,
        when (operation) {
            0 -> Path.Op.DIFFERENCE
            1 -> Path.Op.INTERSECT
            2 -> Path.Op.UNION
            3 -> Path.Op.XOR
            else -> Path.Op.REVERSE_DIFFERENCE
        }
    )

    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun y(packed: Long) = Float.fromBits(packed.toInt())
}
