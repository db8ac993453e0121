package http

import java.util.concurrent.CompletableFuture

/**
 * The future of a Retrofit call; cancelling it cancels the call.
 */
class CallFuture(private val call: retrofit2.Call<Any?>?) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call?.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
