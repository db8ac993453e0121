/*
 * Loads the settings adapter's state from the data stores: currency symbol, login state, and the
 * loyalty and wallet flags. It then keeps the language and currency lists on the fragment for the
 * pickers and copies them into the adapter.
 */
package app.settings2

import app.config.CurrencyRateManager
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.first

suspend fun settingsLanguageLoadCoroutine(fragment: SettingsFragment) {
    val adapter = fragment.settingsAdapter
    // The wallet row's sign: the customer's currency, as the menu's rows read it (MoreMenuView).
    adapter.currencySymbol = fragment.currencyDataStore.getCurrencySymbol(CurrencyRateManager.currentDataStoreCurrency)
    // The call suspends until the login stream emits once, and that single value is used.
    adapter.isLoggedIn = fragment.userDataStore.getLoginStream().first() as Boolean
    fragment.settingsAdapter.isLoyaltyEnabled = fragment.settingsManager.isLoyaltyEnabled()
    fragment.settingsAdapter.isWalletEnabled = fragment.settingsManager.getFeatures().contains(SettingsModel.Store.Feature.CUSTOMER_WALLET.value)
    // A null supported list becomes an empty list.
    fragment.storeAboutSections = fragment.schemaDataStore.getLanguagesFlow().first().let { langs -> (langs as SchemaModel.Languages).supported ?: arrayListOf() }
    fragment.storeAboutItems = fragment.settingsManager.getCurrencies()
    val settingsAdapter = fragment.settingsAdapter
    // Each list is cleared before it is refilled, so repeated runs do not duplicate entries.
    settingsAdapter.languages.clear()
    settingsAdapter.languages.addAll(fragment.storeAboutSections)
    // Only adapter position 2 is redrawn, once after each list is replaced.
    settingsAdapter.notifyItemChanged(2)
    settingsAdapter.currencies.clear()
    settingsAdapter.currencies.addAll(fragment.storeAboutItems)
    settingsAdapter.notifyItemChanged(2)
}
