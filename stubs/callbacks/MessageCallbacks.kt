// Stand-in for Firebase In-App Messaging's DisplayCallbacksImpl; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package callbacks

import inappdisplay.Trigger

/** What a shown message reports back (impressions, clicks) and what it needs for that. */
class MessageCallbacks(
    val impressionStore: Any?,
    val clock: Any?,
    val schedulers: Any?,
    val rateLimiter: Any?,
    val limitConfig: Any?,
    val metricsLogger: Any?,
    val dataCollection: Any?,
    val message: Any,
    val trigger: Trigger,
)
