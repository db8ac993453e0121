package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import com.elmerio.models.Branch
import com.elmerio.models.Currency
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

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

    /** A stored value's state under the names the screens read it by (flow, state, symbolFlow, ...). */
    class StateNames(symbol: StateFlow<String>) {
        val flow = symbol
        val state = symbol
        val symbolFlow = symbol
        val currencyCode = symbol
        val currencyFlow = symbol
        val currency = symbol
        val currencyDataFlow = symbol
        val stateFlowHolder = symbol
    }

    /** The symbol prices are shown with, as the product sheets and menus read it. */
    val rateHolder = StateNames(sarRate)

    /** The same symbol, as the product screens read it (state.currency). */
    val state = rateHolder

    /** The same symbol, as the search screens read it. */
    val preferences = rateHolder

    /** The same symbol, as the filter sheet reads it (currencyState.flow). */
    val currencyState = rateHolder

    /** The same symbol, as the product cells read it (dataStoreHolder.stateFlowHolder). */
    val dataStoreHolder = rateHolder

    /** The code of the currency the customer picked, as the web view's headers send it. */
    val currency = StateNames(sarRateFlowCollectable)

    /** The branch the user chose (its JSON under the "branch" key), read once in init; null before. */
    private val chooseBranchState = MutableStateFlow<String?>(null)
    val chooseBranch = chooseBranchState.asStateFlow()

    /** The name of that branch, which the menu shows as its title. */
    private val branchTitleState = MutableStateFlow<String?>(null)
    val branchTitle = branchTitleState.asStateFlow()

    /**
     * The symbol of the currency [code], from the store's currencies the schema saved; the code
     * itself when the store lists no symbol for it.
     */
    fun getCurrencySymbol(code: String): String = runBlocking {
        val json = dataStoreManager.getValue(DataStoreManager.currenciesKey, "").first()
        val currencies: List<Currency>? = if (json.isNullOrEmpty()) null else Gson().fromJson(json, object : TypeToken<List<Currency>>() {}.type)
        currencies?.firstOrNull { it.code == code }?.symbol?.takeIf { it.isNotEmpty() } ?: code
    }

    init {
        // Reads each stored value once; later changes arrive only through setRate and getRate.
        CoroutineScope(Dispatchers.IO).launch {
            sarRateState.value =
                dataStoreManager.observe(DataStoreManager.currentSymbolKey, "SAR").first()
            sarRateFlow.value =
                dataStoreManager.observe(DataStoreManager.currentCurrencyKey, "SAR").first()
            currentDataStoreCurrency = sarRateFlow.value
            val branchJson = dataStoreManager.observe(DataStoreManager.branchKey, "").first()
            chooseBranchState.value = branchJson
            branchTitleState.value =
                if (branchJson.isBlank()) null else Gson().fromJson(branchJson, Branch::class.java)?.name
        }
    }

    suspend fun setRate(symbol: String) {
        dataStoreManager.saveValue(DataStoreManager.currentCurrencyKey, symbol)
        sarRateFlow.value = symbol
        currentDataStoreCurrency = symbol
    }

    /**
     * Despite its name, this stores the symbol and publishes it to sarRate.
     */
    suspend fun getRate(symbol: String) {
        dataStoreManager.saveValue(DataStoreManager.currentSymbolKey, symbol)
        sarRateState.value = symbol
    }

    companion object {
        /** The code of the currency the customer picked (stored as current_currency), SAR before any. */
        @Volatile
        var currentDataStoreCurrency: String = "SAR"
    }
}
