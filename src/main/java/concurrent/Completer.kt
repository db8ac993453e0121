package concurrent

import java.util.concurrent.CompletableFuture

/**
 * Completes the future it was handed out for.
 */
class Completer(@JvmField val future: CompletableFuture<Any?>)
