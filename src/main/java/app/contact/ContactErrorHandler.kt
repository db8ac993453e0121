package app.contact

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel

/** The error callback of the store request of the contact sheet: handleContactError retries. */
class ContactErrorCoroutine(
    private val viewModel: ContactUsRestaurantViewModel,
    private val unused: Any?,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) = handleContactError(viewModel, error)
}
