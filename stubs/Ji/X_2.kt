// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (its element names are private
// to the library): the element names (e) and the element descriptor at an index (i); reached under
// this name from app/checkout/purchase/PaymentSheetActionLambda.kt (case 27). Members called there
// only.
package Ji

import Hi.NamedDescriptor

class X_2(@JvmField val e: Array<String>, val elementDescriptors: Array<NamedDescriptor>) {
    fun i(index: Int): NamedDescriptor = elementDescriptors[index]
}
