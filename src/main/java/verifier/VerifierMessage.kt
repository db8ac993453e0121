package verifier

import com.moengage.integrationverifier.internal.VerificationViewModel

/**
 * The log lines of the integration-verification requests (app/tasks/TaskRunner.kt kind 3), built
 * only when written: 1 account disabled, 2 no network, 3 failed, 4 registered, 5 unregistered.
 */
class VerifierMessage(private val viewModel: VerificationViewModel, private val kind: Int) : () -> String {
    override fun invoke(): String = "IntegrationVerifier_VerificationViewModel " + when (kind) {
        1 -> "registerDevice() : account disabled"
        2 -> "registerDevice() : no network"
        3 -> "registerDevice() : request failed"
        4 -> "registerDevice() : device registered"
        else -> "unregisterDevice() : device unregistered"
    }
}
