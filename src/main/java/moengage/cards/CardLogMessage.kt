/*
 * Supplies card manager log text as zero-argument functions, and the shared instances are passed
 * to the logger. Each instance returns a fixed string chosen by its kind.
 */
package moengage.cards

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardLogMessage(arity: Int, private val kind: Int) : Lambda<String>(arity), Function0<String> {
    companion object {
        @JvmField
        val cardModuleMissing = CardLogMessage(0, 0)

        @JvmField
        val campaignSyncLog = CardLogMessage(0, 1)
    }

    override fun invoke(): String {
        return when (kind) {
            // Kind 0 is the missing-module text logged by CardHandlerLoader; any other kind gives
            // the sync-campaigns prefix.
            0 -> "Core_CardManager loadHandler() : Card module not found."
            else -> "Core_CardManager syncCampaignsIfRequired(): "
        }
    }
}
