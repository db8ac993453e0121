// Stand-in for a library's already-completed future, returned by the no-op control of the merged
// class logging2/ProfileInstallerCallback.kt.
package futures

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

object FutureCompat {
    val completed: ListenableFuture<Void?> = ResolvableFuture.create<Void?>().apply { set(null) }
}
