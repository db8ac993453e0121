// Stand-in for CameraX's CallbackToFutureAdapter.Completer; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package future

class FutureCompleter {
    var result: Any? = null

    fun set(value: Any?): Boolean {
        result = value
        return true
    }
}
