/*
 * Zero-argument lambda that computes a float offset from the state's d and f values; the mode
 * decides whether a true a() adds 100.
 */
package lambdas

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OffsetCalculator(val sizeState: lambdas.K_2, val mode: Int) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float =
        when (mode) {
            // Worked case: with d() of 12 and f() of 1, the sum is 12 plus 500, giving 512; toInt
            // drops any fraction of d() first.
            0 -> {
                val d = sizeState.d().toInt()
                val expanded = sizeState.f() * 500
                (d + expanded).toFloat()
            }
            else -> {
                // With a() true the same sum gets 100 more, which gives 612 for those values.
                if (sizeState.a()) {
                    val d = sizeState.d().toInt()
                    val expanded = sizeState.f() * 500
                    (d + expanded).toFloat() + 100
                } else {
                    val d = sizeState.d().toInt()
                    val expanded = sizeState.f() * 500
                    (d + expanded).toFloat()
                }
            }
        }
}
