package app.cartsheets

/** Produces, through [block], the owner of a cart sheet's view model. */
class ViewModelOwnerLambda(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
