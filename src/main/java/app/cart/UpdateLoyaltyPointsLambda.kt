package app.cart

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LoyaltyPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Stamps the loyalty points with the current customer's id and the current time, then saves them.
 * */
fun CartViewModel.updateLoyaltyPoints(loyaltyPoints: LoyaltyPoints) = viewModelScope.launch {
    // first() takes the current stored user and stops collecting; with no user, userId becomes
    // null. The passed object itself is changed.
    val customer = userDataStore.userFlow.first()
    loyaltyPoints.apply {
        userId = customer?.id
        updatedDate = System.currentTimeMillis()
    }
    userDataStore.saveLoyaltyPoints(loyaltyPoints)
}
