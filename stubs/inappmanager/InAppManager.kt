// Stand-in for the MoEngage SDK's loader of the optional in-app module (the MoEngage SDK is not served
// on Maven Central): the module is not part of the app, so there is no handler.
package inappmanager

object InAppManager {
    @JvmStatic
    val inAppHandler: Any? = null
}
