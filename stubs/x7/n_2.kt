// Stand-in for kotlinx.serialization's buildSerialDescriptor (k: name, kind, type parameters and the
// builder block), reached under this shrunk file-class name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 12) and app/pageinfo/DecodeDispatchLambda.kt
// (case 19). Members called there only.
package x7

import Hi.a_2
import Hi.g_2
import Hi.NamedDescriptor
import Hi.h_2
import kotlinx.serialization.descriptors.SerialDescriptor

object n_2 {
    @JvmStatic
    fun k(serialName: String, kind: Any, typeParameters: Array<g_2>, builder: (a_2) -> Any?): h_2 {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val sdBuilder = a_2(serialName)
        builder(sdBuilder)
        val elements = sdBuilder.elementDescriptors.map { d ->
            d as? NamedDescriptor ?: NamedDescriptor { (d as? SerialDescriptor)?.serialName ?: d.toString() }
        }
        return h_2(serialName, kind, sdBuilder.elementNames.toTypedArray(), elements.toTypedArray(), sdBuilder.b, typeParameters)
    }
}
