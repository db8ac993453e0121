package verifierlogs

import com.moengage.integrationverifier.internal.IntegrationVerificationActivity

/** A log line of the integration-verification screen, prefixed with its tag; kind 2 is its button click. */
class ActivityLogLambda(private val activity: IntegrationVerificationActivity, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> activity.d + " onClick() : "
        else -> activity.d + " : "
    }
}
