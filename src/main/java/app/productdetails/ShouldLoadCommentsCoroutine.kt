package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlinx.coroutines.flow.first

suspend fun ProductDetailsFragment.shouldLoadComments(): Boolean {
    var accessEnabled = false

    // The first matching branch wins, so login state is read only when isProductUserCanComment is
    // false.
    when {
        settingsManager.isProductUserCanComment() -> accessEnabled = true
        settingsManager.isVisitorCanComment() -> {
            val isLogged = userDataStore.isLoggedInFlow.first()
            if (isLogged) accessEnabled = true
        }
    }
    return accessEnabled
}
