package app.rx.disposables

/**
 * A running subscription.
 */
interface Subscription {
    fun dispose()
}
