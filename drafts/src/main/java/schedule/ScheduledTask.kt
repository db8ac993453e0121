package schedule

/**
 * A task handed to a scheduled executor; once [cancelled] is set it no longer runs.
 */
class ScheduledTask(private val runnable: Runnable) : Runnable {
    @Volatile
    @JvmField
    var cancelled: Boolean = false

    override fun run() {
        if (!cancelled) {
            runnable.run()
        }
    }
}
