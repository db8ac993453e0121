/*
 * Zero-argument supplier for the how-to-earn sheet. Kind 0 returns the fragment itself; any other
 * kind returns the current value of the currency store's sarRate flow.
 */
package app.loyalty.sheets

import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Lambda

class HowToEarnSupplier(
    private val fragment: HowToEarnPointsSheetFragment,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return fragment
            }
            else -> {
                // Current currency value held by the data store
                val currencyDataStore = fragment.currencyDataStore
                // The value must be a non-null String, or this cast throws.
                return (currencyDataStore.sarRate as StateFlow<*>).value as String
            }
        }
    }
}
