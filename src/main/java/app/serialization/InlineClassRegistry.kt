/*
 * Reports whether a descriptor is flagged inline and is also one of four fixed entries kept in a
 * set; the flag is checked first, so the set is consulted only for inline descriptors.
 */
package app.serialization

import Hi.g_2
import Ji.o0
import Ji.r0_2
import Ji.u0_2
import Ji.x0_2

object InlineClassRegistry {
    private val inlineClasses = setOf(
        r0_2.b,
        u0_2.b,
        o0.b,
        x0_2.b
    )

    @JvmStatic
    fun isInlineDescriptor(descriptor: g_2): Boolean {
        return descriptor.isInline && inlineClasses.contains(descriptor)
    }
}
