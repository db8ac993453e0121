/*
 * Supplies logout log lines: type 0 for a completed logout, any other type for a started one.
 */
package app.notifier

import kotlin.jvm.functions.Function0

class LogoutLog(
    val type: Int,
) : Function0<String> {
    /**
     * Shared instances, so each logout message reuses one object instead of creating a new one per
     * call.
     */
    companion object {
        @JvmField
        val logoutCompletedLog = LogoutLog(0)

        @JvmField
        val logoutStartedLog = LogoutLog(1)
    }

    override fun invoke(): String {
        return when (type) {
            0 -> {
                "Core_Notifier onLogoutCompleted() : "
            }

            else -> {
                "Core_Notifier onLogoutStarted() : "
            }
        }
    }
}
