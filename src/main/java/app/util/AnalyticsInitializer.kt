/*
 * Sets up Sentry's Android options for this app and passes a finished task's string result to the
 * WebEngage and MoEngage SDKs as a push token. The same object serves as the Sentry options
 * callback and as the task completion listener, with the AppConfig passed in shared by both.
 */
package app.util

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.moengage.firebase.MoEFireBaseHelper
import com.elmerio.utils.AppConfig
import com.webengage.sdk.android.WebEngage
import io.sentry.Sentry
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.android.fragment.FragmentLifecycleState

class AnalyticsInitializer(private val config: AppConfig) :
    Sentry.OptionsConfiguration<SentryAndroidOptions>,
    OnCompleteListener<String> {

    override fun configure(options: SentryAndroidOptions) {
        options.apply {
            release = "5.0.29"
            environment = "production"
            // Returns each event unchanged, so nothing is dropped or edited before sending.
            beforeSend = SentryOptions.BeforeSendCallback { event, _ -> event }

            addIntegration(
                FragmentLifecycleIntegration(
                    config,
                    setOf(
                        FragmentLifecycleState.CREATED,
                        FragmentLifecycleState.DESTROYED
                    ),
                    true
                )
            )
        }
    }

    override fun onComplete(task: Task<String>) {
        try {
            // Reading the result of a failed task throws; the catch below only prints it, so
            // neither SDK receives a token.
            val token = task.result
            if (token != null) {
                WebEngage.get().setRegistrationID(token)
                val firebaseHelper = MoEFireBaseHelper.getInstance()
                firebaseHelper.passPushToken(config, token)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
