/*
 * Turns any failure in a settings flow into a default SettingsModel emitted downstream, reporting
 * only malformed JSON to Sentry first. Its invoke takes the (collector, throwable) pair that a
 * flow's catch handler receives.
 */
package app.config

import com.google.gson.JsonSyntaxException
import com.elmerio.models.SettingsModel
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.FlowCollector

class SettingsErrorHandler(
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(collector: FlowCollector<SettingsModel?>, throwable: Throwable) {
        when (throwable) {
            is JsonSyntaxException -> {
                // Sets the scope level and then captures, so this exception is reported at ERROR
                // level.
                val sentryLevel = SentryLevel.ERROR
                // Report malformed settings JSON to Sentry with the given level
                Sentry.configureScope { scope ->
                    scope.level = sentryLevel
                    Sentry.captureException(throwable)
                }
            }
        }
        // Reached for every throwable, so collectors get empty settings instead of the error.
        collector.emit(SettingsModel())
    }
}
