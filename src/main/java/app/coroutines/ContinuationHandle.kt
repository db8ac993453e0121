package app.coroutines

import kotlin.coroutines.Continuation

/**
 * A suspended caller waiting for an untyped result.
 */
typealias ContinuationHandle = Continuation<Any?>
