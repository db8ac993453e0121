/*
 * Stamps the loyalty points with the current time and the stored customer's id, using 0 when the
 * stored user is null. It then reloads the store, passing forceRefresh through.
 */
package app.cart

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.cart.CartViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun CartViewModel.refreshCartItems(forceRefresh: Boolean) = viewModelScope.launch {
    val updatedDate = System.currentTimeMillis()
    val customer = userDataStore.userFlow.first()
    userDataStore.updateLoyaltyPoints(updatedDate, customer?.id ?: 0L)
    launchSafely(flow = storeRepository.getStore(forceRefresh), onSuccess = {})
}
