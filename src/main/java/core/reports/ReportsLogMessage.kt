/*
 * Maps a fixed index to a ReportsManager or ReportsHandler log line and offers shared instances
 * for indexes 0 to 21, so callers can hand a ready-made message to the logger. Because the class
 * is a () -> String, the text is produced only when invoke runs, so a logger can skip building it.
 * Indexes 22, 23 and every other value outside 0 to 21 give the same onBackgroundSync tag and have
 * no shared instance.
 */
package core.reports

class ReportsLogMessage(
    private val messageIndex: Int
) : () -> String {

    /**
     * The reportsManager argument is ignored; only messageIndex affects the result.
     */
    constructor(reportsManager: ReportsManager, messageIndex: Int) : this(messageIndex)

    override fun invoke(): String {
        // Many indexes yield only a method tag ending in " : ", so some give identical text: 7 and
        // 8 both give the onAppClose tag, and 10, 11 and 13 give the
        // schedulePeriodicFlushIfRequired tag.
        return when (messageIndex) {
            // The two literals join into one sentence; splitting them has no effect on the output.
            0 -> "Core_ReportsManager backgroundSync() : app is in foreground, background sync" + " execution not required"
            1 -> "Core_ReportsManager backgroundSync() : Initiating background for all instances"
            2 -> "Core_ReportsManager backgroundSync() : "
            3 -> "Core_ReportsManager backgroundSync() : Background Sync Job Completed"
            4 -> "Core_ReportsManager batchAndSyncData() : "
            5 -> "Core_ReportsManager batchAndSyncDataAsync() : "
            6 -> "Core_ReportsManager batchData() : "
            7 -> "Core_ReportsManager onAppClose() : "
            8 -> "Core_ReportsManager onAppClose() : "
            9 -> "Core_ReportsManager onAppOpen() : "
            10 -> "Core_ReportsManager schedulePeriodicFlushIfRequired() : "
            11 -> "Core_ReportsManager schedulePeriodicFlushIfRequired() : "
            12 -> "Core_ReportsManager schedulePeriodicFlushIfRequired() : Will sync data."
            13 -> "Core_ReportsManager schedulePeriodicFlushIfRequired() : "
            14 -> "Core_ReportsManager scheduleRetry() : Will schedule retry if required."
            15 -> "Core_ReportsManager scheduleRetry() : will not schedule retry, count exhausted."
            16 -> "Core_ReportsManager shutDownPeriodicFlush() : "
            17 -> "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler."
            18 -> "Core_ReportsManager syncData() : "
            19 -> "Core_ReportsManager syncDataAsync() : "
            20 -> "Core_ReportsManager syncDataForAllInstances() : "
            21 -> "Core_ReportsManager syncDataForAllInstances() : App in foreground, will not" + " proceed."
            22 -> "Core_ReportsHandler onBackgroundSync() : "
            else -> "Core_ReportsHandler onBackgroundSync() : "
        }
    }

    /**
     * Each property is built once, when the companion is initialised, and then shared; its index
     * alone fixes the text, so periodicFlushLog, periodicFlushStartLog and periodicFlushEndLog all
     * print the same tag.
     */
    companion object {
        val backgroundSyncSkippedLog: ReportsLogMessage =
            ReportsLogMessage(0)
        val backgroundInitiateLog: ReportsLogMessage =
            ReportsLogMessage(1)
        /**
         * Index 2 gives only the backgroundSync tag with no message text.
         */
        val backgroundSyncEmptyLog: ReportsLogMessage =
            ReportsLogMessage(2)
        val backgroundSyncCompletedLog: ReportsLogMessage =
            ReportsLogMessage(3)
        val batchAndSyncLog: ReportsLogMessage =
            ReportsLogMessage(4)
        val batchAndSyncAsyncLog: ReportsLogMessage =
            ReportsLogMessage(5)
        val batchDataLog: ReportsLogMessage =
            ReportsLogMessage(6)
        val onAppCloseLog: ReportsLogMessage =
            ReportsLogMessage(7)
        val onAppCloseEndLog: ReportsLogMessage =
            ReportsLogMessage(8)
        val onAppOpenLog: ReportsLogMessage =
            ReportsLogMessage(9)
        val periodicFlushLog: ReportsLogMessage =
            ReportsLogMessage(10)
        val periodicFlushStartLog: ReportsLogMessage =
            ReportsLogMessage(11)
        val periodicFlushSyncLog: ReportsLogMessage =
            ReportsLogMessage(12)
        val periodicFlushEndLog: ReportsLogMessage =
            ReportsLogMessage(13)
        val scheduleRetryLog: ReportsLogMessage =
            ReportsLogMessage(14)
        val scheduleRetryExhaustedLog: ReportsLogMessage =
            ReportsLogMessage(15)
        val shutDownPeriodicFlushLog: ReportsLogMessage =
            ReportsLogMessage(16)
        val shutDownSchedulerLog: ReportsLogMessage =
            ReportsLogMessage(17)
        val syncDataLog: ReportsLogMessage =
            ReportsLogMessage(18)
        val syncDataAsyncLog: ReportsLogMessage =
            ReportsLogMessage(19)
        val syncDataAllInstancesLog: ReportsLogMessage =
            ReportsLogMessage(20)
        /**
         * Index 21 is the last one with a shared instance; 22 and above must be built with the
         * constructor.
         */
        val syncDataForegroundLog: ReportsLogMessage =
            ReportsLogMessage(21)
    }
}
