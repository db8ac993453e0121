// Stand-in for OneSignal's log level (OneSignal is not served on Maven Central), reached under this
// name from app/logging/LoggingSettings.kt.
package app.debug

enum class LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
