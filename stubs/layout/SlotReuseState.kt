// Stand-in for Compose ui's LayoutNodeSubcompositionsState (its active slots); reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package layout

/** The keys of the composed slots; the first [activeCount] are in use. */
class SlotReuseState {
    val slotIndices = ArrayList<Any?>()
    var activeCount = 0
}
