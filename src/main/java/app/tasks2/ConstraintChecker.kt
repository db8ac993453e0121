package app.tasks2

import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec

/**
 * Checks a work spec's constraints against the device state that [Trackers] follow. [host] is the
 * media host whose task RemoteSource kind 6 completes.
 */
class ConstraintChecker(trackers: Trackers) {
    val tracker = WorkConstraintsTracker(trackers)

    var host: Any? = null

    fun areConstraintsMet(workSpec: WorkSpec): Boolean = tracker.areAllConstraintsMet(workSpec)
}
