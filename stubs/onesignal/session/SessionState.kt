// Stand-in for OneSignal's session model (OneSignal is not served on Maven Central), reached under this
// name from onesignal/session/SessionModel.kt, which makes a new one for its store.
package onesignal.session

class SessionState
