// Stand-in for Compose ui's SubcomposeLayoutState.PrecomposedSlotHandle; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package layout

interface PrecomposedHandle {
    fun dispose()
}
