// Stand-in for the Zendesk Support SDK's RequestActivity (not served on Maven Central): its
// builder's intent opens this empty screen.
package zendesk.support.request

import android.app.Activity
import android.content.Context
import android.content.Intent

class RequestActivity : Activity() {
    class Builder {
        fun intent(context: Context): Intent = Intent(context, RequestActivity::class.java)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
