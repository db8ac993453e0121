// Stand-in for a push SDK's notification payload (the SDKs are not served on Maven Central), reached
// under this name from notifications/NotificationProcessorDefaults.kt.
package payloads

class NotificationPayload
