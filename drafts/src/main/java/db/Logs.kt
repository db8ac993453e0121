package db

import logging.Logger

/**
 * Writes a log line through the SDK's logger, in the compiled default-argument form: level,
 * throwable, sub-tag, message and the mask of the arguments not given.
 */
object Logs {
    @JvmStatic
    fun log(level: Int, throwable: Throwable?, subTag: String?, message: Any, mask: Int) {
        Logger.print(level, throwable, subTag, message, mask)
    }
}
