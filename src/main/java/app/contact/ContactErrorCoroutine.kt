/*
 * After a contact error, retries loading the store ten seconds later, inside the view model's
 * scope.
 */
package app.contact

import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun handleContactError(viewModel: ContactUsRestaurantViewModel, error: ApplicationError) {
    // launch returns at once, so the caller does not wait; clearing the view model cancels the
    // pending retry.
    viewModel.viewModelScope.launch {
        delay(10000L)
        viewModel.fetchStore()
    }
}
