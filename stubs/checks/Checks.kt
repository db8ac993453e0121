// Stand-in for Guava's Verify (full Guava is not on the class path); reached under this name from
// app/sync2/SyncController.kt.
package checks

object Checks {
    @JvmStatic
    fun verify(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException("expected a condition that held")
        }
    }
}
