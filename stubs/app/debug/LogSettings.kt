// Stand-in for OneSignal's debug manager interface (OneSignal is not served on Maven Central), reached
// under this name from app/logging/LoggingSettings.kt, which implements it: the level logged and the
// level shown as an alert.
package app.debug

interface LogSettings {
    var logLevel: LogLevel
    var alertLevel: LogLevel
}
