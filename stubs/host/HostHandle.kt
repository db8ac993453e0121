// Stand-in for the host of a Compose composition in a view; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package host

/** A handle on the view that hosts a composition. */
class HostHandle(val view: android.view.View)
