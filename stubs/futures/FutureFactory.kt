// Stand-in for CameraX's Futures.immediateFuture; reached under this name from app/binding/ValueHolder.kt. Members called there only.
package futures

import androidx.concurrent.futures.ResolvableFuture
import future.ResultFuture

object FutureFactory {
    fun immediate(value: Any?): ResultFuture = ResolvableFuture.create<Any?>().also { it.set(value) }
}
