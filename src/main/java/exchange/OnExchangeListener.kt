package exchange

import javax.inject.Inject

/**
 * Injected into the exchange-points sheet; the sheet runs it when the user confirms the exchange,
 * before it closes (ExchangePointsClickListener). Whoever opens the sheet sets [onExchange].
 */
class OnExchangeListener @Inject constructor() {
    var onExchange: (() -> Unit)? = null

    operator fun invoke() {
        onExchange?.invoke()
    }
}
