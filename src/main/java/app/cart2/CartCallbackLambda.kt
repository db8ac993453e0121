/*
 * Calls the holder's fragmentAction for kind 0 and cartAction otherwise; null callbacks are
 * skipped.
 */
package app.cart2

class CartCallbackLambda(
    private val owner: ProductOptionsViewHolder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.fragmentAction?.invoke()
            else -> owner.cartAction?.invoke()
        }
    }
}
