package app.state

/** The key under which a [SnapshotStore]'s registry holds its snapshot. */
class SnapshotStoreKey private constructor() {
    companion object {
        @JvmField val KEY = SnapshotStoreKey()
    }
}
