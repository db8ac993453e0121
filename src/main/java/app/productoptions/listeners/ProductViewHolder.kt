package app.productoptions.listeners

import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.SectionProductInfoNewDesignBinding as ProductItemBinding
import app.functions.MultiCaseLambda
import app.productdetails.ProductDetailsActionLambda
import app.productdetails.ProductDetailsActions
import app.productdetails.ProductDetailsActionLambda2
import app.productdetails.ProductDetailsLambda
import app.productdetails.StoreLambdaDispatcher
import app.productdetails.QuantityChangedCallback
import app.productdetails.ScrollToCommentsLambda
import adapters.TagAdapter
import com.elmerio.models.Tag

/**
 * Per-item state for a product row. Every listener is null until assigned, and the click lambdas
 * call them with safe calls.
 */
class ProductViewHolder(
    val binding: ProductItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var optionSheet: ProductDetailsActions? = null
    var priceListener: QuantityChangedCallback? = null
    var ratingListener: QuantityChangedCallback? = null
    var optionListener: QuantityChangedCallback? = null
    var variantListener: ProductDetailsActionLambda? = null
    var skuListener: ProductDetailsActionLambda? = null
    var selectionListener: ScrollToCommentsLambda? = null
    var quantityListener: ((Double) -> Unit)? = null
    var analytics: AnalyticsTracker? = null
    /** Told the tag tapped in the header's tag list (after the tap is tracked). */
    var tagClickListener: ((Tag) -> Unit)? = null
    // ProductDetailsAdapter hands the header its callbacks under its own names (as it does
    // ProductListHolder's) and reads back headerUpdater.
    var brandCallback: ProductDetailsLambda? = null
    var headerCallback: ProductDetailsLambda? = null
    var promotionCallback: ProductDetailsLambda? = null
    var commentsClickCallback: ProductDetailsActionLambda2? = null
    var headerActionCallback: StoreLambdaDispatcher? = null
    var headerEventCallback: ProductDetailsActionLambda2? = null
    var installmentsUpdater: Function<*>? = null
    var headerUpdater: Function<*>? = null
    /**
     * Starts collapsed. Case 0 of MultiClickListener reads this flag and flips it on each click.
     */
    var isExpanded: Boolean = false
    val tagsAdapter = TagAdapter()
    /**
     * How many tags the header shows at once (TagAdapter shows at most 10).
     */
    val maxVisibleTags = 10
    /**
     * Selects case 5 of MultiCaseLambda, bound to this holder.
     */
    val clickListener: MultiCaseLambda = MultiCaseLambda(this, 5)
}
