package app.state

import app.observers.InAppStateObserver
import sdk.SdkInstance
import app.notifier.InAppStateData
import java.util.Collections
import java.util.LinkedHashSet

/**
 * Manages the notification of in-app state changes to a set of registered observers.
 *
 * This class is thread-safe and ensures that a single failing observer does not prevent others
 * from being notified.
 */
class StateNotifier(val sdkInstance: SdkInstance) {

    /**
     * A synchronized set of observers to ensure thread-safe access.
     */
    private val observers = Collections.synchronizedSet(LinkedHashSet<InAppStateObserver>())

    fun notifyObservers(inAppStateData: InAppStateData) {
        sdkInstance.logger.log {
            "Core_StateNotifier notifyObservers(): Notifying in-app state change to observers: $inAppStateData."
        }
        try {
            // Iterating a synchronizedSet needs a manual lock on the set, or concurrent add/remove
            // can throw ConcurrentModificationException.
            synchronized(observers) {
                observers.forEach { observer ->
                    try {
                        // A throwing observer is logged and skipped, so later observers are still
                        // notified.
                        observer.onInAppDataChanged(inAppStateData)
                    } catch (e: Throwable) {
                        // level 1: error
                        sdkInstance.logger.log(1, e) {
                            "Core_StateNotifier () : "
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // This catches failures outside any single observer, such as failures during
            // iteration.
            sdkInstance.logger.log(1, e) {
                "Core_StateNotifier notifyObservers() : "
            }
        }
    }
}
