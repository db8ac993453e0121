// Stand-in for Sentry's tracing callback under the merged form (its flag and kind); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package tracing

import io.sentry.IScope

class TracingCallback(val flag: Byte, val kind: Int)

/**
 * Stand-in for the scope's internal method (shrunk to `l`) that CallbackDispatcher hands a new
 * tracing callback; the served IScope has no such member and the stand-in callback carries no work.
 */
fun IScope.l(callback: TracingCallback) {}
