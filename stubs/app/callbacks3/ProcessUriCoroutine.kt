// Stand-in for Compose foundation's ClickableNode (its enabled flag, click and press tracking); reached under this name from
// app/callbacks3/ActionDispatchLambda.kt and app/callbacks3/SuspendCollectLambda.kt. Members called
// there only.
package app.callbacks3

/** A clickable element: the click runs only while [enabled]. */
class ProcessUriCoroutine(var enabled: Boolean, var onClick: () -> Unit) {
    /** Where presses are reported, null when nobody listens. */
    var interactionSource: Any? = null
    /** The press that runs, if any. */
    var pressInteraction: Any? = null
    /** The presses that run, by pointer position. */
    val pressStates = LinkedHashMap<Long, Any?>()
}
