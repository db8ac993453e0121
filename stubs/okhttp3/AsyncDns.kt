// Stand-in for okhttp's AsyncDns (its combined lookup over several resolvers); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package okhttp3

import java.net.InetAddress

interface AsyncDns {
    fun lookup(hostname: String): List<InetAddress>

    companion object Companion {
        /** The addresses of [hostname] from every resolver in [dnsList], in order. */
        fun a(dnsList: Array<AsyncDns>, hostname: String): List<InetAddress> =
            dnsList.flatMap { it.lookup(hostname) }
    }
}
