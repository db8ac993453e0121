package results

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ResponseModel
import forceupdate.NavigateBackAction
import forceupdate.OtpSentAction

/**
 * Success callback of the mobile-number update ([kind] 15) for the number in [model]: without data
 * only a code was sent, so the code field shows (OtpSentAction); with the updated user the number
 * is changed and the sheet closes (NavigateBackAction).
 */
class ResultCallback(private val kind: Int, private val viewModel: BaseViewModel, private val model: Any?) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        if ((response as ResponseModel<*>?)?.data == null) {
            viewModel.submitDelegate(OtpSentAction)
        } else {
            viewModel.submitDelegate(NavigateBackAction)
        }
    }
}
