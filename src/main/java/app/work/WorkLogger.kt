package app.work

import androidx.work.Logger

/** WorkManager's logger: [log] writes an error line under a tag. */
class WorkLogger private constructor(private val logger: Logger) {
    fun log(tag: String, message: String) {
        logger.error(tag, message)
    }

    companion object {
        fun get(): WorkLogger = WorkLogger(Logger.get())
    }
}
