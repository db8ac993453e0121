/*
 * Lambda that takes a composer and flags, and passes four captured values to one of three
 * functions along with a recomputed flag. The mode fixed at construction picks the target function
 * and the types the captured values are cast to.
 */
package lambdas

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0

/** Re-runs one of three composables with the captured arguments; [mode] selects which one. */
class ComposableInvoker(
    val state: Any?,
    val owner: Any?,
    val content: Any?,
    val body: Function2<Any?, Any?, Any?>,
    val changed: Int,
    val mode: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        when (mode) {
            // Each branch sets the lowest bit of changed before passing it through t0.u_2.E; the
            // flags argument received here is not used.
            0 -> {
                val updatedFlags = t0.u_2.E(changed or 1)
                i4.a_2.e(state as KProperty0<*>, owner as F0.m_2, content as Z.c_2, body, composer, updatedFlags)
            }
            1 -> {
                val updatedFlags = t0.u_2.E(changed or 1)
                r0.z_2.b(state as Function0<*>, owner as F0.m_2, content as y1.m_2, body as B0.d_2, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = t0.u_2.E(changed or 1)
                T0.c_2.h(state as r0.a0_2, owner as Function0<*>, content as b0.p0_2, body as B0.d_2, composer, updatedFlags)
            }
        }
    }
}
