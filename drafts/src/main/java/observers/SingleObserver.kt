package observers

import disposables.Disposable

/**
 * Receives the outcome of a single-value source: the subscription first, then one value or one
 * error.
 */
interface SingleObserver {
    fun onSubscribe(disposable: Disposable)

    fun onSuccess(value: Any?)

    fun onError(e: Throwable)
}
