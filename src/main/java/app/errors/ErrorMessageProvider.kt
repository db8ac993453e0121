package app.errors

/** The log message of a failed [ErrorHandler] run (kind 1). */
class ErrorMessageProvider(private val handler: ErrorHandler, private val kind: Int) : () -> String {
    override fun invoke(): String = handler.javaClass.simpleName + " run() : "
}
