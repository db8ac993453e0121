package app.cart

import androidx.lifecycle.viewModelScope
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.launch

/**
 * The cart id answers of the restaurant host: [kind] 1 is a new cart (for a guest), 3 the latest
 * cart of a signed-in customer. The id is stored as the generated cart, marked first-time for a
 * signed-in customer.
 */
class ResponseCallback(
    private val viewModel: MainRestaurantViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val cartId = (value as Number).toLong()
        viewModel.viewModelScope.launch {
            viewModel.cartDataStore.saveCart(GenerateCart(cartId = cartId, is_first_time = kind == 3))
        }
    }
}
