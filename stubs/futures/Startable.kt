// Stand-in for CameraX's FutureCallback (a future's value or error); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package futures

interface Startable {
    fun onSuccess(result: Any?)

    fun onFailure(t: Throwable)
}
