// Stand-in for kotlinx.serialization's descriptor hash (hashCodeImpl, internal to the library);
// reached under this name from app/pageinfo/DecodeDispatchLambda.kt (case 22), the lazy hash code of
// a descriptor (Hi.h_2).
package descriptorutils

import Hi.g_2
import Hi.h_2

object DescriptorUtils {
    /** The hash of [descriptor]: its serial name, its type parameters, its element names and its kind. */
    @JvmStatic
    fun calculateCommonDescription(descriptor: h_2, typeParameters: Array<g_2>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        result = 31 * result + descriptor.f.contentHashCode()
        result = 31 * result + descriptor.kind.hashCode()
        return result
    }
}
