package app.settings2

import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.Currency

class CurrencySelectedCallback(
    private val fragment: SettingsFragment,
) : (Currency) -> Unit {
    override fun invoke(currency: Currency) {
        // A currency without a code is ignored. A missing symbol becomes an empty string.
        val code = currency.code ?: return
        val symbol = currency.symbol ?: ""
        vi.L_2.n(fragment.lifecycleScope, vi.X_2.c, null, FetchSchemaLambda(fragment, true, code, symbol), 2)
    }
}
