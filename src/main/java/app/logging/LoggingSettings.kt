/*
 * Backs LogSettings with OneSignal's Logging levels, reading and writing them directly.
 * Construction sets warnings-only logging and turns visual alerts off.
 */
package app.logging

import app.debug.LogLevel
import app.debug.LogSettings
import com.onesignal.debug.internal.logging.Logging

class LoggingSettings : LogSettings {

    override var logLevel: LogLevel
        get() = Logging.logLevel
        set(value) {
            Logging.logLevel = value
        }

    override var alertLevel: LogLevel
        get() = Logging.visualLogLevel
        set(value) {
            Logging.visualLogLevel = value
        }

    init {
        logLevel = LogLevel.WARN
        alertLevel = LogLevel.NONE
    }
}
