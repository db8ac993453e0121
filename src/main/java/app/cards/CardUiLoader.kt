package app.cards

import logging.Logger as Log2
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 returns the log message; any other kind tries to create the cards UI handler
 * and logs when that module is missing.
 */
class CardUiLoader(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return "Core_CardUIManager loadHandler() : CardsUI module not found"

            else -> {
                try {
                    // The created instance is discarded; only whether creation throws matters
                    // here, and every Throwable is caught.
                    Class.forName("com.moengage.cards.ui.internal.CardUIHandlerImpl").newInstance()
                } catch (e: Throwable) {
                    // The message is the kind-0 instance, which returns the log text when invoked.
                    Log2.print(3, message = TableConfig)
                }
                return null
            }
        }
    }

    companion object {
        @JvmField
        val TableConfig = CardUiLoader(0, 0)

        @JvmField
        val TableData = CardUiLoader(0, 1)
    }
}
