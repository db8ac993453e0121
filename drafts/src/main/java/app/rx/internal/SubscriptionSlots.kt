package app.rx.internal

import app.rx.disposables.Subscription
import app.rx.observers.ForwardingObserver

/**
 * Sets the subscription of an observer.
 */
object SubscriptionSlots {
    /**
     * Puts [subscription] in the observer's slot; one already there is disposed.
     */
    @JvmStatic
    fun replace(observer: ForwardingObserver, subscription: Subscription): Boolean {
        val current = observer.upstream
        observer.upstream = subscription
        current?.dispose()
        return true
    }
}
