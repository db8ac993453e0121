// Stand-in for the MoEngage SDK's initialisation progress messages (a merged message lambda, the MoEngage SDK is
// not served on Maven Central). 1 and 2: before and after the config is written out, 3: it failed.
package sdkinit

class InitStatusLambda(private val initializer: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> "Core_Initialisation initialiseSdk() : config"
        2 -> "Core_Initialisation initialiseSdk() : config written"
        3 -> "Core_Initialisation initialiseSdk() : "
        else -> "Core_Initialisation initialiseSdk() : $kind"
    }
}
