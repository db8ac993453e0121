// Stand-in for kotlinx.serialization's SerialDescriptor (kind, element count, names and annotations); reached under this name from app/dispatch2/MultiCaseLambda.kt. Members called
// there only.
package Hi

interface g_2 {
    /** The kind. */
    fun e(): Any

    /** The number of elements. */
    fun f(): Int

    /** The name of element [index]. */
    fun g(index: Int): String

    /** The annotations of element [index]. */
    fun h(index: Int): List<Any?>

    /** Whether it describes an inline (value) class (isInline; InlineClassRegistry reads it). */
    val isInline: Boolean
        get() = false
}
