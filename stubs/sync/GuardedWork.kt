// Stand-in for the datatransport SQLite store's SynchronizationGuard.CriticalSection; reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package sync

interface GuardedWork<T> {
    fun execute(): T
}
