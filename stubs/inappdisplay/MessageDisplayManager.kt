// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (its display and callback dependencies); reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package inappdisplay

import callbacks.MessageCallbacks

class MessageDisplayManager(val callbackDependencies: Dependencies) {
    var display: Display? = null

    interface Display {
        fun displayMessage(message: Any, callbacks: MessageCallbacks)
    }

    class Dependencies(
        val metricsLogger: Any?,
        val dataCollection: Any?,
        val impressionStore: Any?,
        val clock: Any?,
        val schedulers: Any?,
        val rateLimiter: Any?,
        val limitConfig: Any?,
    )
}
