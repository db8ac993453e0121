/*
 * Holds a callback that does nothing when invoked.
 */
package app.cart

@Suppress("EmptyMethod")
data object CartNoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
