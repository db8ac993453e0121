// Stand-in for kotlinx.serialization's TripleSerializer (internal to the library): the serializers of
// the three parts (a, b, c); reached under this name from
// app/checkout/purchase/PaymentSheetActionLambda.kt (case 28). Members called there only.
package Ji

import kotlinx.serialization.KSerializer

class l0_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
