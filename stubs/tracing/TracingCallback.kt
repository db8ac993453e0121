// Stand-in for Sentry's tracing callback under the merged form (its flag and kind); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package tracing

class TracingCallback(val flag: Byte, val kind: Int)
