package app.providers

/** Produces, through [block], the owner of a view model. */
class ProviderA(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
