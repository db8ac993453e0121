// Stand-in for Compose ui's focus owner (its focus requests); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package focus

import input.InputRequest

/** Carries focus requests out to whoever handles them. */
class FocusController(private val handler: (InputRequest) -> Unit) {
    fun dispatch(request: InputRequest) {
        handler(request)
    }
}
