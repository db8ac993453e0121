// Stand-in for a library task that is posted as a runnable and run through its static execute,
// reached under this name from the merged runnable io/sentry/K0_2.kt (case 11).
package deferred

class DeferredTask(private val action: Runnable) {
    companion object {
        fun execute(task: DeferredTask) {
            task.action.run()
        }
    }
}
