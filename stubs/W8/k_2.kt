// Stand-in for the MoEngage SDK's repository of one SDK instance (the SDK is not served on Maven
// Central), which the device-attribute task reads through i(context, sdkInstance): the stored device
// attribute of a name (j) and the local store that saves one (b.c). Nothing leaves the process; the
// attributes are kept per workspace in memory.
package W8

import android.content.Context
import sdk.SdkInstance
import u.x_2

class k_2 private constructor() {

    private val attributes = HashMap<String, x_2>()

    @JvmField val b = LocalStore(attributes)

    fun j(name: String): x_2? = attributes[name]

    class LocalStore(private val attributes: HashMap<String, x_2>) {
        fun c(attribute: x_2) {
            attributes[attribute.e] = attribute
        }
    }

    companion object {
        private val repositories = HashMap<String, k_2>()

        @JvmStatic
        fun i(context: Context, sdkInstance: SdkInstance): k_2 =
            synchronized(repositories) { repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { k_2() } }
    }
}
