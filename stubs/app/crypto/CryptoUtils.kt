// Stand-in for Compose ui-geometry's Size.toRect; reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.crypto

import app.geometry.RectF2

object CryptoUtils {
    /** The rectangle at the origin of a packed Size (float bits, width high). */
    fun toRect(size: Long): RectF2 =
        RectF2(0f, 0f, Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
