package app.state

/** A state callback that runs [block] when invoked. */
class StateCallback(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
