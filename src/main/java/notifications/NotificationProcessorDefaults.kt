package notifications

import payloads.NotificationPayload

abstract class NotificationProcessorDefaults {

    companion object {

        /**
         * Calls [NotificationProcessor.processNotification], passing 0 instead of [id]
         * when bit 2 of [mask] marks that argument as left out.
         */
        @JvmStatic
        suspend fun `processNotification$default`(
            processor: NotificationProcessor,
            payload: NotificationPayload,
            id: Int,
            mask: Int,
            superCall: Any?,
        ): Any? {
            // Any non-null superCall is rejected, so this helper only handles direct calls.
            if (superCall != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: processNotification")
            }
            // Bit 2 marks id as left out. For example, mask 3 passes 0, while mask 1 passes id.
            return processor.processNotification(payload, if ((mask and 2) != 0) 0 else id)
        }
    }
}
