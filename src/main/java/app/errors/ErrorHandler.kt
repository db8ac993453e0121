package app.errors

import sdk.SdkInstance

/** The SDK task whose failures RemoteSource (its last kind) logs through [sdkInstance]'s logger. */
class ErrorHandler(@JvmField val sdkInstance: SdkInstance)
