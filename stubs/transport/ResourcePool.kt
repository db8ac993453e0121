// Stand-ins for a transport library's object pool (create and close a shared resource) and its named
// thread factory, reached under these names from the merged class logging2/ProfileInstallerCallback.kt.
package transport

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

interface ResourcePool<T> {
    fun create(): T

    fun close(instance: T?)
}

object ThreadUtils {
    // Daemon threads named by the format with a running number: "pool-%d" gives pool-0, pool-1...
    fun namedThreadFactory(nameFormat: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable ->
            Thread(runnable, String.format(nameFormat, count.getAndIncrement())).apply { isDaemon = true }
        }
    }
}
