// Stand-in for the executors of Firebase's ExecutorsRegistrar (firebase-common keeps them
// package-private), reached under the shrunk names a, b and c from app/registrar/ComponentRegistry.kt: the background, the
// lightweight and the blocking executor, each made once when first asked for.
package app.firebase

import com.google.firebase.components.Lazy
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorsRegistrar {
    @JvmField
    val a: Lazy<ScheduledExecutorService> = Lazy { Executors.newScheduledThreadPool(4) }

    @JvmField
    val b: Lazy<ScheduledExecutorService> = Lazy { Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()) }

    @JvmField
    val c: Lazy<ScheduledExecutorService> = Lazy { Executors.newScheduledThreadPool(4) }
}
