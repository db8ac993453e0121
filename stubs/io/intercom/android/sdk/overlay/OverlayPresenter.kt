// Stand-in for the Intercom SDK's OverlayPresenter (see io/intercom/android/sdk/Intercom.kt): the
// overlay callbacks that the app's merged lambdas reach under shrunk names. No overlay is shown.
package io.intercom.android.sdk.overlay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import io.intercom.android.sdk.Intercom

class OverlayPresenter {
    companion object {
        @JvmStatic
        fun a(presenter: OverlayPresenter, conversationId: String?, parts: List<*>, visibility: Intercom.Visibility, activity: Activity) {}

        @JvmStatic
        fun d(presenter: OverlayPresenter, root: ViewGroup) {}

        @JvmStatic
        fun e(presenter: OverlayPresenter, root: ViewGroup, count: Int?) {}

        @JvmStatic
        fun f(presenter: OverlayPresenter, view: View) {}
    }
}
