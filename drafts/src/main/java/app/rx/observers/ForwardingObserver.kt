package app.rx.observers

import app.rx.disposables.Subscription

/**
 * Passes what it observes on to [downstream]; [upstream] is its own subscription.
 */
class ForwardingObserver(@JvmField val downstream: Any?) {
    @JvmField
    var upstream: Subscription? = null
}
