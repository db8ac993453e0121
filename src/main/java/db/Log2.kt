package db

import logging.Logger

/**
 * Writes a log line through the SDK's logger, in the compiled default-argument form: level,
 * throwable, sub-tag, message and the mask of the arguments not given. startup/SharedInstances.java
 * also holds one instance of kind 8 (its dbCacheHolder), which nothing reads.
 */
class Log2(@JvmField val kind: Int) {
    companion object {
        @JvmStatic
        fun schedule(level: Int, throwable: Throwable?, subTag: String?, message: Any, mask: Int) {
            Logger.print(level, throwable, subTag, message, mask)
        }
    }
}
