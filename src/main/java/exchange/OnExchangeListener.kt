package exchange

import javax.inject.Inject

/** Injected into the exchange-points sheet; it carries no state of its own. */
class OnExchangeListener @Inject constructor()
