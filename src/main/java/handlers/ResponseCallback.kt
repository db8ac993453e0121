package handlers

import app.store.notifyme.DismissAction
import com.elmerio.bases.BaseViewModel

/**
 * Success callback of the notify-me request ([kind] 27): the request went through, so the view
 * model tells its sheet to close (DismissAction).
 */
class ResponseCallback(private val viewModel: BaseViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        viewModel.submitDelegate(DismissAction)
    }
}
