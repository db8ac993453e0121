/*
 * Handles a response by kind. Kind 0 passes loyalty points to loyaltyPointsUpdateCoroutine, kind 1
 * submits the list as AnalyticsEvents, and kind 2 passes the user to MeasurementApiStub. Any other
 * kind submits the wallet as CartUpdatedEvent.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.elmerio.models.Wallet
import settings.WalletUpdatedAction as CartUpdatedEvent
import kotlinx.coroutines.launch

class SettingsResponseCallback(
    private val viewModel: SettingsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                // The response must be a ResponseModel, otherwise the cast throws; null data is
                // skipped.
                val points = (response as ResponseModel<*>).data as LoyaltyPoints?
                points?.let { value ->
                    viewModel.viewModelScope.launch(block = { loyaltyPointsUpdateCoroutine(value, viewModel) })
                }
            }
            1 -> {
                // A null list becomes an empty one, so AnalyticsEvents is still submitted.
                val items = (response as ResponseListModel<*>).data ?: arrayListOf<Any?>()
                viewModel.submitDelegate(AnalyticsEvents(items))
            }
            2 -> {
                // A null user starts nothing.
                val user = (response as ResponseModel<*>).data as User?
                user?.let { user2 ->
                    viewModel.viewModelScope.launch(block = MeasurementApiStub(viewModel, user2))
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, so the response must carry a
                // Wallet.
                val wallet = (response as ResponseModel<*>).data as Wallet?
                wallet?.let { w ->
                    viewModel.submitDelegate(CartUpdatedEvent(w))
                }
            }
        }
    }
}
