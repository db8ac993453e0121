// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (its constructor is internal to
// the library): the elements added with b (element) and the annotations (b); reached under this name
// from app/checkout/purchase/PaymentSheetActionLambda.kt (cases 12, 26, 28). Members called there
// only.
package Hi

class a_2(val serialName: String) {
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<Any>()

    /** The annotations of the descriptor. */
    @JvmField var b: List<Annotation> = emptyList()

    companion object {
        /** Adds the element [elementName] with its [descriptor] (element). */
        @JvmStatic
        fun b(builder: a_2, elementName: String, descriptor: Any) {
            builder.elementNames.add(elementName)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
