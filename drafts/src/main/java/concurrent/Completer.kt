package concurrent

import java.util.concurrent.CompletableFuture

/**
 * Completes the future it was handed out for: with a value, an error, or by cancelling it.
 */
class Completer(private val future: CompletableFuture<Any?>) {
    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(t: Throwable): Boolean = future.completeExceptionally(t)

    fun setCancelled(): Boolean = future.cancel(false)
}
