package app.cart

import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import com.elmerio.features.hostRestaurantFragment.HostRestaurantFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Opens the cart in the restaurant host's own navigation (container_view) once the id of the
 * cart is known (the view model's cart state is null before).
 */
class OpenCartCoroutine(
    private val fragment: HostRestaurantFragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.cartState.filterNotNull().first()
        val host = fragment.childFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment
        host.navController.navigate(R.id.checkoutFragment)
    }
}
