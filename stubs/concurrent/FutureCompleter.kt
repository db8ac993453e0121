// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer as CameraX's internals hold it
// (untyped); reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package concurrent

class FutureCompleter {
    var result: Any? = null
        private set
    var exception: Throwable? = null
        private set

    fun set(value: Any?): Boolean {
        result = value
        return true
    }

    fun setException(t: Throwable): Boolean {
        exception = t
        return true
    }
}
