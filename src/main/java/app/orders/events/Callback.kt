package app.orders.events

/**
 * The go-ahead that the cancel-order sheet's continue button gives (orderCancelled, or invoke as
 * a plain function): it runs [onContinue] and hands back what that returns.
 */
class Callback(private val onContinue: () -> Any?) : () -> Any? {

    fun orderCancelled() {
        onContinue()
    }

    override fun invoke(): Any? = onContinue()
}
