package app.menu

/** Produces, through [block], the owner of a sheet's view model. */
class SheetOwnerProducer(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
