// Stand-in for MoEngage push SDK internals (not served on Maven Central) under the name the app
// uses: the log messages of the push-permission request that the app runs itself ("self" flow).
package app.permission

object PermissionLogMessage {
    @JvmField
    val selfFlowMessage: () -> String = { "PushBase_MoEPushHelper requestPushPermission() : self flow" }

    @JvmField
    val selfFlowErrorMessage: () -> String = { "PushBase_MoEPushHelper requestPushPermission() : self flow failed" }

    @JvmField
    val listenerCallbackError: () -> String = { "PushBase_MoEPushHelper notifyListeners() : listener callback failed" }
}
