package ralbeza

import app.ralbeZa.lambdas.DeepLinkAction
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.DeepLinking

/**
 * The answer to a hashed deep-link id: the resolved id goes into the link, which is then sent to
 * the store host to open (DeepLinkAction), as a link with a ready id is.
 */
class DeepLinkResultHandler(
    private val kind: Int,
    private val deepLinking: DeepLinking,
    private val viewModel: RalbeZaViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        deepLinking.id = (value as Number).toLong()
        viewModel.submitDelegate(DeepLinkAction(deepLinking))
    }
}
