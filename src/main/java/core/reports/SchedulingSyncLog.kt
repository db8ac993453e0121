/*
 * Builds the scheduling log line with the given time, only when invoked.
 */
package core.reports

class SchedulingSyncLog(private val timeMillis: Long) : () -> String {
    override fun invoke(): String {
        return "Core_ReportsManager schedulePeriodicFlushIfRequired() : Scheduling sync, time: $timeMillis"
    }
}
