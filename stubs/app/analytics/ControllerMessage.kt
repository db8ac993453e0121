// Stand-in for a MoEngage SDK internal (not served on Maven Central) under the name the app uses:
// the log messages of the core controller; kind picks the message.
package app.analytics

class ControllerMessage(val controller: ControllerRegistry.Controller, val kind: Int) : () -> String {
    override fun invoke(): String = "Core_CoreController logoutUser() : failed"
}
