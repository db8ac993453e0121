// Stand-in for Compose UI's IntSize (its packed constructor and packedValue are internal to the
// library), reached under this name from app/ralbeZa/lambdas/MultiCaseLambda.kt: width in the high 32
// bits, height in the low 32 bits.
package unit

class IntSizeValue(val packedValue: Long)
