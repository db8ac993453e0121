// Stand-in for kotlinx.serialization's ULongSerializer (internal to the library); reached under this name from
// app/serialization/InlineClassRegistry.kt. Its descriptor only.
package Ji

import Hi.g_2

object u0_2 {
    /** The descriptor. */
    val b: g_2 = InlineDescriptor("kotlin.ULong")
}
