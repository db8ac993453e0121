// Stand-in for the in-app messaging SDK's A/B testing helper (its registrar of active experiments);
// reached under this name from app/tasks/TaskRunner.kt (kind 12). Members called there only.
package headless

import abt.ExperimentInfo

class ExperimentActivator(val registrar: Registrar) {
    /** Marks experiments active; a failure throws AbtException. */
    fun interface Registrar {
        fun reportActive(info: ExperimentInfo)
    }
}
