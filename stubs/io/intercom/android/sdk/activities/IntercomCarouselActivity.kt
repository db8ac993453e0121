// Stand-in for the Intercom SDK's IntercomCarouselActivity (see io/intercom/android/sdk/Intercom.kt).
package io.intercom.android.sdk.activities

import android.app.Activity
import android.view.View

class IntercomCarouselActivity : Activity() {
    companion object {
        /** The close button's click under its shrunk name: closes the carousel. */
        @JvmStatic
        fun g(activity: IntercomCarouselActivity, view: View) {
            activity.finish()
        }
    }
}
