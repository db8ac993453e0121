package app.concurrent

import java.util.concurrent.CompletableFuture

/**
 * Completes the future it was handed out for.
 */
class FutureCompleter(@JvmField val future: CompletableFuture<Any?>)
