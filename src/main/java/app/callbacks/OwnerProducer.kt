package app.callbacks

/** Produces, through [block], the owner of a view model. */
class OwnerProducer(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
