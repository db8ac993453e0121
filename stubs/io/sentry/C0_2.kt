// Stand-in for Sentry's ScopeCallback-like listener under its shrunk name (the tracing callback it takes); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package io.sentry

import tracing.TracingCallback

interface C0_2 {
    fun e(value: TracingCallback)
}
