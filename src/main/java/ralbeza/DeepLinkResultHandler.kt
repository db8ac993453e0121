package ralbeza

import app.ralbeZa.lambdas.MultiCaseLambda
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.DeepLinking

/**
 * The answer to a hashed deep-link id (a ResponseModel whose data holds the id): the first
 * commit's reader of it, MultiCaseLambda case 0, puts the resolved id into the link and sends it
 * to the store host to open (DeepLinkAction), as a link with a ready id is.
 */
class DeepLinkResultHandler(
    private val kind: Int,
    private val deepLinking: DeepLinking,
    private val viewModel: RalbeZaViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        MultiCaseLambda(0, deepLinking, viewModel)(value)
    }
}
