package wallet2

import com.elmerio.features.store.wallet.WalletFragment

/**
 * The currency is read on each invoke, so it reflects the flow's current value.
 */
class WalletLazyValue(
    private val fragment: WalletFragment,
    private val kind: Int,
) : () -> Any {

    // Kind 0 yields the fragment itself, any other kind the selected currency
    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> fragment.currencyDataStore.state.currencyDataFlow.value
    }
}
