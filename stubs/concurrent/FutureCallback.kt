// Stand-in for Guava's FutureCallback as CameraX uses it (full Guava is not on the class path): told
// the value of a future or why it failed; reached from app/sync2/SyncController.kt.
package concurrent

interface FutureCallback<V> {
    fun onSuccess(value: V)

    fun onFailure(cause: Throwable)
}
