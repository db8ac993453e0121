package app.lambda2

import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The currency sheet's fallback when its list has no currency at the checked position: the
 * store settings' currencies are read and the one at that position becomes selectedCurrency
 * (as LoadSupportedLanguages does for languages).
 */
class LoadCurrencyCoroutine(
    private val currencySheet: SelectCurrencySheetFragment,
    private val position: Int,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null list or an out-of-range position leaves selectedCurrency unchanged.
        currencySheet.settingsRepository.getSettingsSharedFlow().first()?.currencies?.getOrNull(position)
            ?.let {
                currencySheet.selectedCurrency = it
            }
    }
}
