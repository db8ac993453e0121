package app.lambda

/** A callback that runs [block] when invoked. */
class CallbackLambda(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
