// Stand-ins for the ad-measurement library's executor and request types (an attribution service:
// plain stand-ins), reached under these names from attribution/AttributionMeasurement.kt.
package attribution

import java.util.concurrent.Executor

/** Runs each callback on the calling thread; [kind] is the merged class's selector. */
class MeasurementExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}

class WebSourceParams

class WebTriggerParams

class DeletionParams
