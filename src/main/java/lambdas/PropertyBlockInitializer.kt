/*
 * Configures a g1.v_2 block from captured values in a fixed order: a true flag, the style, the
 * tint under a key chosen by selected, the optional icon and background, then the border.
 */
package lambdas

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PropertyBlockInitializer(
    val style: X.z_2,
    val selected: Boolean,
    val tint: g1.h_2,
    val icon: l0.s2_2?,
    val background: Ai.q_2?,
    val border: g1.b_2,
) : Lambda<Unit>(1), Function1<g1.v_2, Unit> {
    override fun invoke(block: g1.v_2) {
        g1.r_2.l.a(block, true)
        // The block must also be a g1.j_2, or the cast throws; an absent icon or background skips
        // its entry.
        val config = block as g1.j_2
        config.d(g1.r_2.E, style)
        if (selected) {
            g1.r_2.p.a(block, tint)
        } else {
            g1.r_2.o.a(block, tint)
        }
        icon?.let { config.d(g1.i.d, g1.a_2(null, it)) }
        background?.let { config.d(g1.i.e, g1.a_2(null, it)) }
        g1.r_2.f.a(block, border)
    }
}
