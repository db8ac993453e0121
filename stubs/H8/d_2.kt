package H8

import K0.e_2

// Stand-in for Compose ui-geometry's RoundRect.isSimple; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt.
object d_2 {
    /** Whether all four corners have the same radius, equal in x and y. */
    fun f0(rect: e_2): Boolean {
        val x = Float.fromBits((rect.e shr 32).toInt())
        val y = Float.fromBits(rect.e.toInt())
        return x == y && rect.e == rect.f && rect.e == rect.g && rect.e == rect.h
    }
}
