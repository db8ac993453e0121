package storage

/** Keys of the stored preferences of the branch choice. */
object PreferenceStore {
    /** The chosen branch, as JSON (the key "branch" of the data store too). */
    const val BRANCH_KEY = "branch"
}
