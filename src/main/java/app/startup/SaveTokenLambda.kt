/*
 * Sends the token only when the user is logged in and tokenSentKey is still false (false when
 * unset). It wraps the request built from the store repository in a flow and hands it to
 * launchSafely with callback tag 5. EnableFlagLambda is what sets the key to true.
 */
package app.startup

import app.api.JsonFetchEmitterAlt
import app.api.JsonFetchOwner
import app.config.DataStoreManager
import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SaveTokenLambda(
    private val viewModel: MainViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val datastore = viewModel.userDataStore
        if (!datastore.isLoggedInFlow.first()) {
            return
        }
        val typed = datastore.preferenceStore.observe(DataStoreManager.tokenSentKey, false).first()
        if (!typed) {
            val repo = viewModel.storeRepository
            // The flow is cold, so no request is made until launchSafely collects it.
            val request = flow<Any?> { JsonFetchEmitterAlt(JsonFetchOwner(repo, token))(this) }
            viewModel.launchSafely(request, MainViewModelCallback(viewModel, 5))
        }
    }
}
