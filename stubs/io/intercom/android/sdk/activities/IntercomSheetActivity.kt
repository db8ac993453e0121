// Stand-in for the Intercom SDK's IntercomSheetActivity (see io/intercom/android/sdk/Intercom.kt).
package io.intercom.android.sdk.activities

import android.app.Activity

class IntercomSheetActivity : Activity() {
    companion object {
        /** The sheet's result callback under its shrunk name: closes the sheet. */
        @JvmStatic
        fun g(activity: IntercomSheetActivity, result: Any?) {
            activity.finish()
        }
    }
}
