package moengage.cards

import com.moengage.core.internal.cards.CardHandler
import logging.Logger as Logger2
import logging.Logger as LogPrinter

abstract class CardHandlerLoader {
    companion object {
        @JvmField
        val handlerState = 0

        init {
            // Probes for the optional cards module; only a log line is written when it is absent.
            try {
                Class.forName("com.moengage.cards.core.internal.CardHandlerImpl")
                    .newInstance() as CardHandler
            } catch (e: Throwable) {
                val logger = Logger2.instance
                LogPrinter.print(3, null, null, CardLogMessage.cardModuleMissing, 6)
            }
        }
    }
}
