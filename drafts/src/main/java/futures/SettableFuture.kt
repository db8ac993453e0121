package futures

import java.util.concurrent.CompletableFuture

/**
 * A future completed from outside, with a value or with an error.
 */
class SettableFuture : CompletableFuture<Any?>() {
    fun set(value: Any?): Boolean = complete(value)

    fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)
}
