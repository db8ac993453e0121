// Stand-ins for a library's refresh coordinator (its executor) and the refresh step it submits,
// reached under these names from the merged runnable io/sentry/K0_2.kt (case 24).
package sync

class RefreshCoordinator(val executor: Any?, val refresh: Runnable)

// The coordinator's refresh step; kind selects the merged step (1).
class g_2(private val coordinator: RefreshCoordinator, private val kind: Int) : Runnable {
    override fun run() {
        coordinator.refresh.run()
    }
}
