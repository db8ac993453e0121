// Stand-in for the MoEngage SDK's logger (the MoEngage SDK is not served on Maven Central). The shrinker
// left it under several short names (logging.Logger2, logger.Logger, logging.LogPrinter, logging.SdkLogger,
// logging.GlobalLogger, ...): those imports point here. Each SDK instance holds one (SdkInstance.logger);
// the companion is the SDK's global logger. Messages are lambdas, built only when written out (some merged
// message lambdas answer Any?: their result is written as text). A message is taken as Any because many
// message classes implement the JVM interface kotlin.jvm.functions.Function0 by name, which Kotlin does
// not take for a function type; at run time both are the same interface.
// The calls of the shape (..., message, mask) are the compiled default-argument form: bit 0 of mask set =
// level not given, bit 1 = throwable not given, bit 2 = sub-tag not given.
// Levels as the callers use them: 1 error, 2 warning, 3 info, 4 debug, 5 verbose.
package logging

import android.util.Log

class Logger(val tag: String = DEFAULT_TAG) {

    fun log(level: Int = DEFAULT_LEVEL, throwable: Throwable? = null, message: Any) {
        write(tag, level, throwable, message)
    }

    companion object {
        const val DEFAULT_TAG = "MoEngage"

        // The default level of a call that names none (inferred: the plain progress lines).
        const val DEFAULT_LEVEL = 3

        @JvmStatic
        val instance = Logger()

        // The global logger, under the name some callers read.
        @JvmStatic
        val logger: Logger
            get() = instance

        @JvmStatic
        val defaultTag: String
            get() = DEFAULT_TAG

        fun print(level: Int = DEFAULT_LEVEL, throwable: Throwable? = null, subTag: String? = null, message: Any) {
            write(tagOf(DEFAULT_TAG, subTag), level, throwable, message)
        }

        fun print(level: Int, throwable: Throwable?, subTag: String?, message: Any, mask: Int) {
            print(instance, level, throwable, subTag, message, mask)
        }

        fun print(logger: Logger, level: Int, throwable: Throwable?, subTag: String?, message: Any, mask: Int) {
            write(
                tagOf(logger.tag, if (mask and 4 != 0) null else subTag),
                if (mask and 1 != 0) DEFAULT_LEVEL else level,
                if (mask and 2 != 0) null else throwable,
                message
            )
        }

        fun log(priority: Int = DEFAULT_LEVEL, throwable: Throwable? = null, message: Any) {
            write(DEFAULT_TAG, priority, throwable, message)
        }

        fun log(logger: Logger, level: Int, throwable: Throwable?, subTag: String?, message: Any, mask: Int) {
            print(logger, level, throwable, subTag, message, mask)
        }

        private fun tagOf(tag: String, subTag: String?): String = if (subTag == null) tag else tag + "_" + subTag

        private fun write(tag: String, level: Int, throwable: Throwable?, message: Any) {
            val priority = when (level) {
                1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            @Suppress("UNCHECKED_CAST")
            val body = (message as () -> Any?).invoke().toString()
            val text = if (throwable == null) body else body + "\n" + Log.getStackTraceString(throwable)
            Log.println(priority, tag, text)
        }
    }
}
