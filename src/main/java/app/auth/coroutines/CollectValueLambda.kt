package app.auth.coroutines

/**
 * Helper lambda to forward values from a flow to a callback.
 */
internal class CollectValueLambda(
    private val onValue: (Any?) -> Unit
) {
    /**
     * Forwards every value unchanged, including null.
     */
    suspend operator fun invoke(value: Any?) {
        onValue(value)
    }
}
