// Stand-in for kotlinx.serialization's ContextDescriptor (withContext, internal to the library): a
// descriptor tied to the base class it serializes, named "<serial name><<simple name>>"; built by
// app/pageinfo/DecodeDispatchLambda.kt (case 19) from the descriptor of x7.n_2.k.
package serialdescriptors

import Fi.c_2
import Hi.NamedDescriptor
import Hi.h_2

class PolymorphicSerializerWrapper(val original: h_2, val baseClass: c_2.BaseClass) : NamedDescriptor {
    override fun a(): String = original.serialName + "<" + baseClass.b() + ">"
}
