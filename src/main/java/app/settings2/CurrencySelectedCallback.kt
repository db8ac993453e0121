/*
 * Turns a picked currency into a schema refetch on the IO dispatcher, passing true with the
 * currency's code and symbol.
 */
package app.settings2

import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.Currency
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CurrencySelectedCallback(
    private val fragment: SettingsFragment,
) : (Currency) -> Unit {
    override fun invoke(currency: Currency) {
        // A currency with no code is dropped, and a missing symbol is sent as an empty string.
        val code = currency.code ?: return
        val symbol = currency.symbol ?: ""
        fragment.lifecycleScope.launch(Dispatchers.IO, block = FetchSchemaLambda(fragment, true, code, symbol))
    }
}
