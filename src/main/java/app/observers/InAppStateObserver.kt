package app.observers

import app.notifier.InAppStateData

/**
 * Told by StateNotifier of each user-state change.
 */
fun interface InAppStateObserver {
    fun onInAppDataChanged(inAppStateData: InAppStateData)
}
