package app.http

import java.util.concurrent.CompletableFuture

/**
 * The future that a Retrofit call completes with its response or its failure.
 */
typealias CallFuture = CompletableFuture<Any?>
