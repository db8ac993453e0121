package app.menu

/** Produces, through [block], the owner of a menu screen's view model. */
class MenuOwnerProducer(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
