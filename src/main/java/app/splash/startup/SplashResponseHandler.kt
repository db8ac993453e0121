/*
 * Handles a startup answer according to the store id it was built with: 0 treats it as the schema,
 * any other value as store settings. The schema path saves the schema and emits its app data. The
 * settings path loads settings, picks a currency rate, announces the startup actions and waits for
 * the saved app data before marking the intro ready. Null data ends either path.
 */
package app.splash.startup

import androidx.lifecycle.viewModelScope
import app.config.DataStoreManager
import app.startup.CreateNotificationsChannel
import app.startup.CurrencyLoadedAction
import app.startup.SettingsLoadedAction
import app.startup.StartupDataReadyAction
import app.startup.StoreConfigLoadedAction
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// storeId 0 handles the schema response, any other value the settings response
class SplashResponseHandler(
    private val viewModel: SplashViewModel,
    private val storeId: Int
)  : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Both answers are ResponseModels (the schema's comes through the untyped cache flow).
        val result = value as ResponseModel<*>
        when (storeId) {
            0 -> {
                // A null schema ends the call without launching anything.
                val data = result.data as SchemaModel? ?: return
                viewModel.viewModelScope.launch {
                    viewModel.schemaDataStore.saveSchema(data)
                    viewModel.dispatchAction(CreateNotificationsChannel(data.appData?.notificationsSound ?: ArrayList()))
                    val settings =
                        (result.data as SchemaModel).appData ?: viewModel.schemaDataStore.settingsFlow.first() ?: AppData()
                    viewModel.submitDelegate(AppDataReadyEvent(settings))
                }
            }

            else -> {
                if (result.data as SettingsModel? == null) return
                viewModel.viewModelScope.launch {
                    viewModel.settingsManager.loadSettings()

                    val currencyStore = viewModel.currencyDataStore
                    val currencies = viewModel.settingsManager.getCurrencies()

                    // Picks the symbol whose rate is fetched. No currencies give "SAR" and a
                    // single currency gives its symbol. Otherwise it uses the currency whose code
                    // matches the stored rate code, else the first one. For example, codes [USD,
                    // EUR] with stored EUR give EUR's symbol.
                    val normalized = when {
                        currencies.isEmpty() -> "SAR"
                        currencies.size == 1 -> currencies[0].symbol ?: "SAR"
                        else -> currencyStore.sarRateFlowCollectable.value
                            .let { code -> currencies.firstOrNull { it.code == code } }
                            ?.symbol
                            ?: currencies[0].symbol
                            ?: "SAR"
                    }


                    currencyStore.getRate(normalized)

                    // Reads the code after getRate has run, and writes that back with setRate.
                    val currencyCode = currencyStore.sarRateFlowCollectable.value
                    currencyStore.setRate(currencyCode)

                    // These four actions are dispatched in this order once settings and currency
                    // are loaded.
                    viewModel.dispatchAction(SettingsLoadedAction)
                    viewModel.dispatchAction(CurrencyLoadedAction)
                    viewModel.dispatchAction(StoreConfigLoadedAction)
                    viewModel.dispatchAction(StartupDataReadyAction)
                    // The start destination's screens read the app data that the schema answer saves
                    // (ApplicationComponent.provideAppData): navigation waits until it is saved.
                    viewModel.schemaDataStore.dataStoreManager.observe(DataStoreManager.dataKey, "").first { it.isNotEmpty() }
                    viewModel.isIntroReady = true
                    viewModel.checkNavigation()
                }

            }
        }
    }
}
