// Stand-in for OneSignal's identity model (OneSignal is not served on Maven Central), reached under this
// name from identity/IdentityModelStore.kt, which makes a new one for its store.
package identity

class IdentityModel
