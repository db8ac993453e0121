// Stand-in for the MoEngage SDK's core controller log messages (a merged message lambda, the MoEngage SDK is not
// served on Maven Central). 13: identifying the user failed.
package sdkcore

class ControllerLogMessage(private val controller: CoreController, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        13 -> "Core_CoreController identifyUser() : "
        else -> "Core_CoreController : $kind"
    }
}
