package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CurrencyRateManager(private val dataStoreManager: DataStoreManager) {
    /**
     * Both states show "SAR" until the stored values are read once in init.
     */
    private val sarRateState = MutableStateFlow("SAR")
    val sarRate = sarRateState.asStateFlow()

    /** The symbol of the currency the user picked, as prices are shown with it. */
    val userCurrencySymbol: String get() = sarRate.value

    private val sarRateFlow = MutableStateFlow("SAR")
    val sarRateFlowCollectable = sarRateFlow.asStateFlow()

    init {
        // Reads each stored value once; later changes arrive only through setRate and getRate.
        CoroutineScope(Dispatchers.IO).launch {
            sarRateState.value =
                dataStoreManager.observe(DataStoreManager.currentSymbolKey, "SAR").first()
            sarRateFlow.value =
                dataStoreManager.observe(DataStoreManager.currentCurrencyKey, "SAR").first()
        }
    }

    suspend fun setRate(symbol: String) {
        dataStoreManager.saveValue(DataStoreManager.currentCurrencyKey, symbol)
        sarRateFlow.value = symbol
    }

    /**
     * Despite its name, this stores the symbol and publishes it to sarRate.
     */
    suspend fun getRate(symbol: String) {
        dataStoreManager.saveValue(DataStoreManager.currentSymbolKey, symbol)
        sarRateState.value = symbol
    }
}
