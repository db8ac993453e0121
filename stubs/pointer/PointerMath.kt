// Stand-in for Compose ui's positionChange; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package pointer

object PointerMath {
    /**
     * How far the pointer moved (a packed Offset of float bits); with [ignoreConsumed] false a
     * consumed change reports no movement.
     */
    fun delta(change: TouchChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.isConsumed) return 0L
        val dx = Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())
        val dy = Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }
}
