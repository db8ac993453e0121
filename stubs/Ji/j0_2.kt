// Stand-in for kotlinx.serialization's StringSerializer (internal to the library): the instance (a)
// is the public String.serializer() and b its descriptor; reached under this name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 12) and app/contact/SwitchLambda.kt.
package Ji

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object j0_2 {
    @JvmField val a: KSerializer<String> = String.serializer()

    @JvmField val b: SerialDescriptor = a.descriptor
}
