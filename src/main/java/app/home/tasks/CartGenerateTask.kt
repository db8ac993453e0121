/*
 * Saves a GenerateCart built from the given cart id and the login flag read once from the user
 * data store's login flow.
 */
package app.home.tasks

import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.flow.first

class CartGenerateTask(
    private val viewModel: HomePageViewModel,
    private val cartId: Long
) {
    suspend fun execute() {
        viewModel.cartDataStore.saveCart(
            GenerateCart(cartId,
                isLoggedIn = (viewModel.userDataStore.isLoginFlow().first()) as Boolean?)
        )
    }
}
