package app.concurrent

import java.util.concurrent.CompletableFuture

/**
 * Completes the future it was handed out for.
 */
class FutureCompleter(private val future: CompletableFuture<Any?>) {
    fun set(value: Any?): Boolean = future.complete(value)

    fun setException(t: Throwable): Boolean = future.completeExceptionally(t)
}
