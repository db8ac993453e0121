// Stand-in for Sentry's package-private host-name cache (io.sentry.HostnameCache): a the cache
// duration in ms, b the cached host name, c the time it expires, d set while a lookup runs.
package io.sentry

import java.util.concurrent.atomic.AtomicBoolean

class w_2(val a: Long) {
    @JvmField
    var b: String? = null

    @JvmField
    var c: Long = 0L

    @JvmField
    val d: AtomicBoolean = AtomicBoolean(false)
}
