package header

import com.elmerio.models.ProductDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import productdetails.LoadLikedStateAction
import productdetails.ProductDetailsHeader

/**
 * Runs in the header's scope once a product is shown: sets both header like buttons from the
 * stored liked state. The continuation argument of the merged coroutine is not used.
 */
class HeaderLikesBlock(
    private val controller: ProductDetailsHeader,
    private val details: ProductDetails,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LoadLikedStateAction(controller, details).invoke()
    }
}
