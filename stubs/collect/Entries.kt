// Stand-ins for a source of recorded entries and the result built from a snapshot of them (reached
// under these names from app/sync2/SyncController.kt). Members called there only.
package collect

fun interface EntrySource {
    fun snapshot(): List<Any?>
}

class EntryState

class EntryResult {
    var entries: List<Any?>? = null
    var state: EntryState? = null
}
