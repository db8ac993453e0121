package app.productoptions.listeners

import adapters.TagAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.SectionProductInfoBinding as ProductHeaderBinding
import app.productdetails.ProductDetailsActionLambda2
import app.productdetails.ProductDetailsLambda
import app.productdetails.StoreLambdaDispatcher
import com.elmerio.models.Tag

/**
 * Holder of the product header in the default design, beside ProductViewHolder of the new one.
 * ProductDetailsAdapter hands it the callbacks under its own names and reads back headerUpdater;
 * the click lambdas bound to the holder (ClickDispatcher 13, DispatchingClickListener 10,
 * PaymentSheetActionLambda 16, the list-layout cases of MultiClickListener and
 * ProductDetailsLambda) read the listeners they call under theirs. Every listener is null until
 * assigned.
 */
class ProductListHolder(val binding: ProductHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    var headerCallback: ProductDetailsLambda? = null
    var promotionCallback: ProductDetailsLambda? = null
    var commentsClickCallback: ProductDetailsActionLambda2? = null
    var headerActionCallback: StoreLambdaDispatcher? = null
    var headerEventCallback: ProductDetailsActionLambda2? = null
    var tracker: AnalyticsTracker? = null
    var installmentsUpdater: Function<*>? = null
    var headerUpdater: Function<*>? = null

    /** Receives the header's quantity after a change: the adapter's headerCallback, which keeps it on the page's product. */
    val priceListener: ((Int) -> Unit)? get() = headerCallback
    /** Receives the shown total, parsed back from its text, after a quantity change. */
    var variantListener: ((Double) -> Unit)? = null
    var analyticsTracker: AnalyticsTracker? = null
    var tagClickListener: ((Tag) -> Unit)? = null
    /** The "show more tags" click (ClickDispatcher 13): the header's event callback, which opens the tags sheet. */
    val actionListener: (() -> Any?)? get() = headerEventCallback
    var detailsAction: (() -> Unit)? = null
    var scrollToComments: (() -> Unit)? = null

    /** Starts collapsed; the list-layout case of MultiClickListener flips it on each click. */
    var isExpanded: Boolean = false
    val tagsAdapter = TagAdapter()

    /** How many tags the header shows at once (TagAdapter shows at most 10). */
    val maxVisibleTags = tagsAdapter.maxItems
}
