// Stand-in for a function of the MoEngage push SDK (not served on Maven Central) that the shrinker
// renamed into this package: I(context, extras) runs the SDK's own notification-permission flow
// (app/startup/MainActivityResultHandler.kt, the "self" flow; app/callbacks4/CallbackDispatcher.kt,
// after the permission screen's answer). There is no push SDK here, so there is nothing to update.
package io.sentry.config

import android.content.Context
import android.os.Bundle

object a_2 {
    @JvmStatic
    fun I(context: Context, extras: Bundle?) {}
}
