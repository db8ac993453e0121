package store

/** Picks what a reader needs out of a StoreState. */
interface StateSelector {
    fun select(state: StoreState): Any?
}
