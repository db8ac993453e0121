// Stand-ins for Compose UI's soft keyboard controller (show, hide) and for a deferred action that a
// library posts as a runnable, reached under these names from the merged runnable io/sentry/K0_2.kt.
package controls

interface SoftKeyboardController {
    fun show()

    fun hide()
}

interface DeferredAction {
    fun perform()
}
