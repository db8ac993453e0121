package observers

/**
 * Log messages of the state notifier's logout notices; [type] 6 is the completed logout, any other
 * value the started one. The owner is not read.
 */
class ObserverLambda(val owner: Any?, val type: Int) : () -> String {
    override fun invoke(): String =
        when (type) {
            6 -> "Core_StateNotifier onLogoutCompleted() : "
            else -> "Core_StateNotifier onLogoutStarted() : "
        }
}
