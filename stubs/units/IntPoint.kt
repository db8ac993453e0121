// Stand-in for Compose ui-unit's IntOffset (packed x and y); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package units

/** A point in whole pixels, packed: x in the high 32 bits, y in the low 32 bits. */
class IntPoint(val packed: Long) {
    constructor(x: Int, y: Int) : this((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))
}
