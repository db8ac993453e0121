/*
 * Saves a settings response's data and payment methods to the repository's stores, then emits the
 * response unchanged.
 */
package app.api

import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import kotlinx.coroutines.flow.FlowCollector

class SettingsPaymentsCollector(
    @JvmField
    val repository: StoreRepository
) {
    public suspend fun collect(collector: FlowCollector<Any?>, response: ResponseModel<SettingsModel>) {
        // Store the settings and their payment methods before passing the response on
        val settings = response.data
        // With no data, nothing is saved, but the response is still emitted.
        if (settings != null) {
            repository.settingsDataStore.saveSettings(settings)
            // A missing store, store settings or payments list saves an empty list.
            val paymentMethods = settings.store?.storeSettings?.payments ?: ArrayList<String>()
            repository.paymentMethodsDataStore.savePaymentMethods(paymentMethods)
        }
        // The emit comes after both saves.
        collector.emit(response)
    }
}
