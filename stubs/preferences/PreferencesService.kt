// Stand-in for OneSignal's preferences service (OneSignal is not served on Maven Central), reached
// under this name from identity/IdentityModelStore.kt and onesignal/session/SessionModel.kt, which
// hand it to their model stores. Declares nothing called.
package preferences

interface PreferencesService
