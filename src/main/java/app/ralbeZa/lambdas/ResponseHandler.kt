/*
 * Turns a backend success value into view model effects, serving as an onSuccess callback whose
 * branch is fixed by the constructor's kind. invoke casts the untyped value to the model its
 * branch expects, so a value that does not match its kind throws. The user branch saves the user,
 * then reads language, order and address data from the data stores. It uses that data to identify
 * the user with the analytics trackers, the view model's reporter and Sift. The other branches
 * open a payment redirect, dispatch a success message, or also reset loading.
 */
package app.ralbeZa.lambdas

import androidx.lifecycle.viewModelScope
import app.action.ShowSuccessMessage
import app.analytics.AnalyticsEventsLogger
import app.analytics.AnalyticsEventsTracker
import app.config.DataStoreManager
import app.util.ElmerioUtils
import com.google.gson.JsonObject
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import siftscience.android.Sift

/**
 * Handles a backend response of the given [kind]: 0 = redirect, 1 = user,
 * 2 = message, otherwise message followed by a loading reset.
 */
internal class ResponseHandler(
    private val viewModel: RalbeZaViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Generic arguments are erased, so only ResponseModel itself is checked here; a wrong
            // data type only fails later, when data is read.
            0 -> handleHostedRedirect(value as ResponseModel<JsonObject>)
            1 -> handleUserLogin(value as ResponseModel<User>)
            2 -> handleSuccessMessage(value as BaseModel)
            else -> handleSuccessWithMessage(value as ResponseModel<Any>)
        }
    }

    private fun handleHostedRedirect(response: ResponseModel<JsonObject>) {
        val data = response.data
        // Needs both data.redirect and redirect.url; if either key is missing, nothing is
        // submitted. For example, {"redirect":{"url":"x"}} leads to OpenPaymentAction("x", true).
        if (data != null && data.has("redirect")
            && data.getAsJsonObject("redirect").has("url")
        ) {
            // asString throws if url is a JSON object or array rather than a primitive.
            val url = data.getAsJsonObject("redirect").get("url").asString
            viewModel.submitDelegate(
                OpenPaymentAction(url, true)
            )
        }
    }

    private fun handleUserLogin(response: ResponseModel<User>) {
        // A response without user data does nothing.
        val user = response.data ?: return
        // syncUser suspends on data store reads, so it runs in viewModelScope and stops if the
        // view model is cleared.
        viewModel.viewModelScope.launch { syncUser(user) }
    }

    private fun handleSuccessMessage(response: BaseModel) {
        viewModel.dispatchAction(ShowSuccessMessage(response.message))
    }

    private fun handleSuccessWithMessage(response: ResponseModel<Any>) {
        viewModel.dispatchAction(ShowSuccessMessage(response.message))
        // Loading is reset only after the message has been dispatched.
        viewModel.submitDelegate(LoadingState)
        if (ElmerioUtils.isMenuTheme()) {
            // Only the menu theme sets the shared MenuFragment observer to true.
            MenuFragment.sessionObserver.value = true
        }
    }

    private fun dataStore(): DataStoreManager =
        viewModel.orderDataStore.delegate as DataStoreManager

    private suspend fun languageName(): String =
        (viewModel.languageDataStore.observeLanguage().first() as SchemaModel.Supported).name
            ?: ""

    private suspend fun syncUser(user: User) {
        viewModel.userDataStore.saveUser(user)
        val name = languageName()
        val registered = viewModel.orderDataStore.queryTimestamp().first()
        val value = viewModel.orderDataStore.queryDefault().first().toDouble()
        // A missing city or address comes back as the empty-string default.
        val city = dataStore().observe(DataStoreManager.userCityKey, "").first()
        val address = dataStore().observe(DataStoreManager.userAddressKey, "").first()
        AnalyticsEventsTracker.identifyUser(
            user, name, registered,
            value, city, address
        )
        AnalyticsEventsLogger.identifyUser(user)
        // Every value is read from the stores a second time for the view model's reporter; the
        // first reads are not reused.
        val nameB = languageName()
        val registeredB = viewModel.orderDataStore.queryTimestamp().first()
        val valueB = viewModel.orderDataStore.queryDefault().first().toDouble()
        val cityB = dataStore().observe(DataStoreManager.userCityKey, "").first()
        val addressB = dataStore().observe(DataStoreManager.userAddressKey, "").first()
        viewModel.analyticsReporter.identifyUser(
            user, nameB, registeredB,
            valueB, cityB, addressB
        )
        // Sift gets the id as a string, or null when the user has no id.
        Sift.setUserId(user.id?.toString())
        // A missing phone counts as length 0; any number shorter than five characters raises
        // MessageResponseEvent, e.g. "1234" (length 4) raises it and "12345" does not.
        if ((user.phone?.number?.toString()?.length ?: 0) < 5) {
            viewModel.submitDelegate(MessageResponseEvent)
        }
    }
}
