// Stand-in for what Compose's DisposableEffect targets undo when they leave; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package platform

interface DisposableTarget {
    fun onDispose()
}
