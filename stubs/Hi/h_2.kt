// Stand-in for kotlinx.serialization's SerialDescriptorImpl (internal to the library): its serial
// name (a), element names (f) and element descriptors (g); reached under this name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 17) and app/pageinfo/DecodeDispatchLambda.kt
// (case 22, typeParameters) and built by x7.n_2.k. Members called
// there only.
package Hi

class h_2(
    val serialName: String,
    val kind: Any,
    @JvmField val f: Array<String>,
    @JvmField val g: Array<NamedDescriptor>,
    val annotations: List<Annotation>,
    /** The descriptors of the type parameters (DecodeDispatchLambda case 22 hashes them). */
    val typeParameters: Array<g_2> = emptyArray(),
) : NamedDescriptor {
    override fun a(): String = serialName
}

/** A descriptor as its elements are read here: its serial name (a). */
fun interface NamedDescriptor {
    fun a(): String
}
