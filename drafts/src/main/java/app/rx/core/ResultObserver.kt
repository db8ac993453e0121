package app.rx.core

import app.rx.disposables.Subscription

/**
 * Receives the outcome of a source: the subscription first, then a value, an error or the end.
 */
interface ResultObserver {
    fun attachListener(outputListener: Subscription)

    fun onSuccess(result: Any?)

    fun onError(result: Throwable)

    fun onComplete()
}
