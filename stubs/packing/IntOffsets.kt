// Stand-in for Compose UI's IntOffset packing (x in the high 32 bits, y in the low 32 bits), reached
// under this name from app/ralbeZa/lambdas/MultiCaseLambda.kt.
package packing

object IntOffsets {
    fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
