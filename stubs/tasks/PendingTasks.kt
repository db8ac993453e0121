// Stand-ins for two library tasks posted as runnables (an update committed later, a request executed
// later), reached under these names from the merged runnable io/sentry/K0_2.kt (cases 14 and 15).
package tasks

interface PendingUpdate {
    fun commit()
}

interface PendingRequest {
    fun execute()
}
