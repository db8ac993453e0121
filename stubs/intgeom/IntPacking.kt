// Stand-in for Compose ui-unit's IntOffset packing; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package intgeom

object IntPacking {
    /** [first] in the high 32 bits, [second] in the low 32 bits. */
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)
}
