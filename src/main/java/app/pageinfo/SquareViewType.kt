package app.pageinfo

import app.action.ShowSuccessMessage
import com.elmerio.features.store.pageInfo.PageViewViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel

/**
 * The success handler of the page screen's requests; [kind] selects the result path. Kind 2: a
 * comment on the page was saved, and the server's message is shown, as the article screen does
 * for its comments (a missing message shows with a null text).
 */
class SquareViewType(private val viewModel: PageViewViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.dispatchAction(ShowSuccessMessage(((result as? ResponseModel<*>)?.data as? BaseModel)?.message))
    }
}
