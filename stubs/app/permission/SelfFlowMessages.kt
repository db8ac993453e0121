// Stand-in for MoEngage push SDK internals (not served on Maven Central) under the name the app
// uses: the log messages of the push-permission request that the app runs itself ("self" flow),
// and of the permission screen's denial (app/callbacks4/CallbackDispatcher.kt).
package app.permission

object PermissionLogMessage {
    @JvmField
    val selfFlowMessage: () -> String = { "PushBase_MoEPushHelper requestPushPermission() : self flow" }

    @JvmField
    val selfFlowErrorMessage: () -> String = { "PushBase_MoEPushHelper requestPushPermission() : self flow failed" }

    @JvmField
    val listenerCallbackError: () -> String = { "PushBase_MoEPushHelper notifyListeners() : listener callback failed" }

    @JvmField
    val beforeSubmit: () -> String = { "PushBase_PermissionActivity onPermissionDenied() : submitting the denial" }

    @JvmField
    val submitFailed: () -> String = { "PushBase_PermissionActivity onPermissionDenied() : submitting the denial failed" }
}
