package app.settings2

import android.os.Bundle
import androidx.datastore.preferences.core.edit
import app.storage.AppSchema
import com.elmerio.features.store.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * What follows a choice in the settings' language or currency sheet: a chosen currency
 * ([isCurrency]) is stored with its [code] and [symbol], and the cached products' pages, priced in
 * the former currency, are removed with their update times; then the store's schema is fetched again,
 * past the cache, the home reloads its products and the tab its wallet (a currency) and the settings reload.
 */
class FetchSchemaLambda(
    private val fragment: SettingsFragment,
    private val isCurrency: Boolean,
    private val code: String,
    private val symbol: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isCurrency) {
            fragment.currencyDataStore.setRate(code)
            fragment.currencyDataStore.getRate(symbol)
            val cache = fragment.createViewModel().authRepository.schemaSource
            for (schema in listOf(AppSchema.ProductDetails, AppSchema.ProductOffers, AppSchema.MaybeYouLikeProducts)) {
                cache.dataStoreManager.dataStore.edit { stored -> stored.asMap().keys.filter { it.name.startsWith(schema.cacheKeyPrefix) }.forEach { stored.remove(it) } }
            }
        }
        fragment.createViewModel().authRepository.fetchSchema(true).first()
        withContext(Dispatchers.Main) {
            // The home asks for its products again, in the chosen currency (HomePageFragment
            // listens for refresh_products on the activity's fragment manager).
            if (isCurrency) {
                fragment.activity?.supportFragmentManager?.setFragmentResult("refresh_products", Bundle())
                // The tab's wallet row: the chosen currency's sign, and the wallet loaded again in that
                // currency as the tab loads it (SettingsFragment.loadWallet).
                fragment.settingsAdapter.currencySymbol = symbol
                fragment.loadWallet()
            }
            fragment.refreshUserSettings()
        }
    }
}
