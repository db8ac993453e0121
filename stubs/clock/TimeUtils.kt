// Stand-in for the MoEngage core's time helper (not served on Maven Central); reached under this name
// from core/reports/ReportsTask.kt. Members called there only.
package clock

object TimeUtils {
    /** The current time in epoch seconds. */
    fun currentSeconds(): Long = System.currentTimeMillis() / 1000
}
