// Stand-in for Compose foundation's ClickableNode (its enabled flag and click); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package app.callbacks3

/** A clickable element: the click runs only while [enabled]. */
class ProcessUriCoroutine(var enabled: Boolean, var onClick: () -> Unit)
