/*
 * Supplies a value on demand: the fragment itself when kind is 0, otherwise the current currency
 * value in the fragment's eventTracker state.
 */
package app.lambdas2

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment

class FragmentCurrencyProvider(@JvmField val fragment: LoyaltyProgramFragment, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 0) {
            val currencyDataStore = fragment.eventTracker
            val value = currencyDataStore.state.currency.value
            return value
        }
        return fragment
    }
}
