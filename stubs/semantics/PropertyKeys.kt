// Stand-in for Compose ui's SemanticsPropertyKey and SemanticsProperties; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package semantics

/** A named semantics property. */
class PropertyKey<T>(val name: String) {
    fun set(receiver: NodeProperties, value: T) {
        (receiver as PropertyConfig).put(this, value)
    }
}

object PropertyKeys {
    /** The title of a pane (a drawer, a sheet). */
    val TITLE = PropertyKey<String>("PaneTitle")
}
