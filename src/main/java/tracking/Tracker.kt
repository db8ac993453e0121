package tracking

/**
 * A tracker (logging2/ProfileInstallerCallback.kt implements it; it declares no members of its own).
 */
interface Tracker {
    companion object {
        /**
         * The tracker in use, null when none.
         */
        var current: Any? = null
    }
}
