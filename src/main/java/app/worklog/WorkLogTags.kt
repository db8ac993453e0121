package app.worklog

import androidx.work.Logger

/** The log tag of the worker that waits for constraints before it runs its delegate. */
object WorkLogTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
