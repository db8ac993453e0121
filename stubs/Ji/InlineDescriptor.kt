// Stand-in for the descriptors of kotlinx.serialization's unsigned-number serializers (UInt, ULong,
// UByte, UShort; internal to the library): an inline class's descriptor of one element, as
// app/serialization/InlineClassRegistry.kt reaches them (r0_2, u0_2, o0, x0_2).
package Ji

import Hi.g_2

class InlineDescriptor(val serialName: String) : g_2 {
    override fun e(): Any = "INLINE"
    override fun f(): Int = 1
    override fun g(index: Int): String = index.toString()
    override fun h(index: Int): List<Any?> = emptyList()
    override val isInline: Boolean
        get() = true
}
