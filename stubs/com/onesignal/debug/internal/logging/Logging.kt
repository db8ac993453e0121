// Stand-in for OneSignal's internal logging settings (OneSignal is not served on Maven Central),
// reached from app/logging/LoggingSettings.kt: the levels that are logged and shown as alerts.
package com.onesignal.debug.internal.logging

import app.debug.LogLevel

object Logging {
    var logLevel: LogLevel = LogLevel.WARN

    var visualLogLevel: LogLevel = LogLevel.NONE
}
