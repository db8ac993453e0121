// Stand-ins for Compose UI's TextInputServiceAndroid internals (the queued text-input commands, the
// pending runnable that drains them, and the view, input method manager and keyboard controller it
// acts on), reached under these names from the merged runnable io/sentry/K0_2.kt (case 9). Members
// called there only.
package textinput

enum class TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard,
}

class CommandQueue {
    var content: Array<Any?> = arrayOfNulls(16)
    var size = 0

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

// e: the view that owns the input connection; f: a Lazy of its InputMethodManager; g: the holder of
// the soft keyboard controller.
class InputHost(@JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?)

class InputMethodController(val host: InputHost) {
    var pendingRunnable: Runnable? = null
    val commands = CommandQueue()
}
