package inapp

import sdk.SdkInstance

/** The in-app module's notifier of one SDK instance (one per account, made by UserManager). */
class ActionNotifier(val sdkInstance: SdkInstance)
