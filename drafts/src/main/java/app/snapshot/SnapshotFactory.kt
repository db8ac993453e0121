package app.snapshot

/**
 * Makes a snapshot of its current state.
 */
interface SnapshotFactory {
    fun createSnapshot(): Any
}
