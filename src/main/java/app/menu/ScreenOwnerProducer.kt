package app.menu

/** Produces, through [block], the owner of a screen's view model. */
class ScreenOwnerProducer(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
