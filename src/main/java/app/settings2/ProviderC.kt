package app.settings2

/**
 * A click on a settings row (wallet, loyalty, about, points exchange) that runs [block]; as a
 * provider, invoke gives the block's result.
 */
class ProviderC(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()

    fun onClick() {
        block()
    }
}
