// Stand-in for the Intercom SDK's IntercomArticleSearchActivity (see io/intercom/android/sdk/Intercom.kt).
package io.intercom.android.sdk.helpcenter.search

import android.app.Activity
import android.view.View

class IntercomArticleSearchActivity : Activity() {
    companion object {
        /** The back button's click under its shrunk name: closes the search. */
        @JvmStatic
        fun h(activity: IntercomArticleSearchActivity, view: View) {
            activity.finish()
        }

        /** The clear button's click under its shrunk name; the stand-in has no search text. */
        @JvmStatic
        fun i(binding: Any?, view: View) {}
    }
}
