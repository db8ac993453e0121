package app.productcell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.analytics.AnalyticsTracker
import app.config.CurrencyRateManager
import app.databinding.CellProductAsListBinding
import app.dispatch.DispatchLambda
import app.store.viewholders.BaseCustomView
import app.util.ElmerioUtils
import app.util.ImageLoaders
import com.elmerio.models.Product
import com.like.LikeButton
import com.like.OnLikeListener
import javax.inject.Inject

/**
 * The product as a list row (layout cell_product_as_list): its image, name and price, the like
 * button, and the add-to-cart icon, which turns into notify-me when the product is out of stock.
 * The adapters set the callbacks before each setData.
 */
class ProductCellView(context: Context) : Hilt_ProductCellView(context, 0) {

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    @Inject
    lateinit var currencyDataStore: CurrencyRateManager

    internal var argOnImageClick: ((Product) -> Unit)? = null
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String?) -> Unit)? = null
    internal var argOnNotifyMeClick: ((Product, View) -> Unit)? = null

    private val binding = CellProductAsListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        inject()
    }

    fun setData(product: Product) {
        ImageLoaders.loadImageWithScaleType(binding.ivProduct, product.thumbnail)
        binding.ivProduct.setOnClickListener { argOnImageClick?.invoke(product) }
        binding.tvName.text = product.name
        // The sale price when the product has one, else the regular price, in the user's currency.
        val price = if (product.hasSpecialPrice == true) product.salePrice else product.regularPrice
        binding.tvPrice.text = price?.formatPrice(currencySymbol = currencyDataStore.userCurrencySymbol)

        binding.btnLike.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                argOnBtnLikeClick?.invoke(product.id, true)
            }

            override fun unLiked(likeButton: LikeButton) {
                argOnBtnLikeClick?.invoke(product.id, false)
            }
        })

        // Out of stock, the notify-me icon takes the add-to-cart icon's place.
        val isAvailable = product.isAvailable != false
        binding.buttonIcon.visibility = if (isAvailable) View.VISIBLE else View.GONE
        binding.notifyIcon.visibility = if (isAvailable) View.GONE else View.VISIBLE
        binding.buttonIcon.text = "\uf116"
        binding.notifyIcon.text = "\uef9a"
        // Add to cart reports the analytics event, then runs argOnAddToCartClick (DispatchLambda 9).
        ElmerioUtils.setClickHandler(binding.buttonIcon, DispatchLambda(this, product, binding.buttonIcon, 9))
        ElmerioUtils.setClickHandler(binding.notifyIcon) { argOnNotifyMeClick?.invoke(product, it) }
    }
}
