// Stand-in for a push SDK's notification processor interface (the SDKs are not served on Maven
// Central), reached under this name from notifications/NotificationProcessorDefaults.kt: processes one
// received notification under an id.
package notifications

import payloads.NotificationPayload

interface NotificationProcessor {
    suspend fun processNotification(payload: NotificationPayload, id: Int): Any?
}
