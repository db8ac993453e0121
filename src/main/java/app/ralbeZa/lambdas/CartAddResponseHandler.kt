package app.ralbeZa.lambdas

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel

/**
 * The answer to a product added to the cart from the store host (CartItemAction): the host brings
 * its cart badge up to date.
 */
internal class CartAddResponseHandler(private val viewModel: RalbeZaViewModel) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        viewModel.submitDelegate(LoadingState)
    }
}
