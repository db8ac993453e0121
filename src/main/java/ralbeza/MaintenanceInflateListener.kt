package ralbeza

import android.view.View
import android.view.ViewStub

/**
 * Listens to the inflation of the host's maintenance stub. The inflated maintenance view fills
 * itself (its words and settings come from the app component), so nothing is left to bind here.
 */
class MaintenanceInflateListener : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
    }
}
