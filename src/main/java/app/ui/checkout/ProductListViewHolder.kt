/*
 * Holds a horizontal list of similar product cards whose height is fixed at creation from the
 * configured product cell image size. The product callbacks and onItemSelected are only stored on
 * the holder. The callback lambda forwards option setup to setUpForAnyOptionsCallback.
 * similarProductsUpdater wraps the holder in a PaymentSheetActionLambda for refreshing cards. The
 * recycler is given the cards adapter, a fixed size, a view cache of 20 and 12 dp of spacing below
 * each card.
 */
package app.ui.checkout

import app.util.LayoutSize
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import app.home.ProductCardAdapter as ProductCardsAdapter
import app.decoration.SpacingItemDecoration
import com.elmerio.R
import com.elmerio.models.Product
import app.checkout.purchase.PaymentSheetActionLambda
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.databinding.SectionMaybeYouLikeProductsBinding as ProductListBinding
import app.util.AppConfigHolder

class ProductListViewHolder(
    val binding: ProductListBinding
) : RecyclerView.ViewHolder(binding.root) {

    var setUpForAnyOptionsCallback: ((String) -> Unit)? = null
    var changeSelectedProductCallback: (() -> Unit)? = null
    var setUpOptionsCallback: ((String) -> Unit)? = null
    var onItemSelected: ((Any, Boolean, Boolean) -> Unit)? = null

    // The similar products' callbacks, handed on to the cards adapter at each bind: like, product
    // click, add to cart and notify me.
    var productItemCallback: ((Long, Boolean) -> Unit)? = null
    var productClickCallback: ((Product) -> Unit)? = null
    var productActionCallback: ((Long, String) -> Unit)? = null
    var productListCallback: ((Long, Product.AvailabilityNotify) -> Unit)? = null

    val adapter = ProductCardsAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * The lambda reads setUpForAnyOptionsCallback each time it runs, not when the lambda is
     * created. So assigning that property later still takes effect for anyone already holding this
     * lambda.
     */
    val callback = { value: String ->
        setUpForAnyOptionsCallback?.invoke(value)
    }

    /** Refreshes the card of the product id it is given (kind 9). */
    val similarProductsUpdater = PaymentSheetActionLambda(this, 9)

    init {
        binding.root.layoutParams = ViewUtils.linearLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
        )
        // Each image size maps to its own dimension resource: Normal to the small favorites image
        // height, Large to the card height, Small to the small product image. Because the enum is
        // matched case by case, a new size would not compile until it is added here.
        val height: Int = when (AppConfigHolder.productCellStyle.imageSize) {
            ComponentsStyle.ProductCellImageSize.Normal -> {
                R.dimen.home_fav_img_small
            }
            ComponentsStyle.ProductCellImageSize.Large -> {
                R.dimen.card_product_height
            }
            ComponentsStyle.ProductCellImageSize.Small -> {
                R.dimen.product_image_small
            }
        }
        binding.productsRecycler.apply {
            layoutParams.height = resources.getDimension(height).toInt()
            adapter = this@ProductListViewHolder.adapter
            // The recycler's height is set just above from a dimension and does not follow its
            // items, which is why it can report a fixed size.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            addItemDecoration(
                SpacingItemDecoration(
                    bottomSpacing = ViewUtils.dpToPxInt(12f)
                )
            )
        }
    }

}
