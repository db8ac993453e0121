package T0

// Stand-in for the Compose foundation helper that shrinks a corner radius by a border width; reached
// under this name from app/ui/callbacks/MultiActionLambda.kt. Members called there only.
object c_2 {
    /** [cornerRadius] (packed x high, y low) less [width] on each axis, not below zero. */
    fun J(width: Float, cornerRadius: Long): Long {
        val x = Math.max(0f, Float.fromBits((cornerRadius shr 32).toInt()) - width)
        val y = Math.max(0f, Float.fromBits(cornerRadius.toInt()) - width)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * The composable that lambdas/ComposableInvoker.kt (mode 2) re-runs with its captured arguments;
     * it draws nothing here.
     */
    fun h(state: r0.a0_2, owner: kotlin.jvm.functions.Function0<*>, content: b0.p0_2, body: B0.d_2, composer: androidx.compose.runtime.Composer, flags: Int) {}
}
