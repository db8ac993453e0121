/*
 * Binds one product to a fixed-height list row, covering image, name, promotion, prices, sold-out
 * badge, calories and cart highlight. The init block does styling that never depends on the
 * product, while bind rewrites the product-dependent views on every call. Taps go through callback
 * and onAdd, which the owner assigns; bind only installs listeners that read them at tap time.
 */
package app.product.holders

import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellRestaurantProductBinding as ProductItemBinding
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.setCustomIconText
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
class ProductViewHolder(
    private val binding: ProductItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder: a full-width, 105dp-tall row and 8dp corners on the product image.
     */
    init {
        binding.root.layoutParams = ViewUtils.createLayoutParams(
            LayoutSize.FILL,
            heightPx = ViewUtils.dpToPx(105.0f)
        )
        val cornerRadius = ViewUtils.toPixels(8.0f, DimensionUnit.DP)
        ImageLoaders.applyCornerRadii(binding.ivProduct, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        binding.tvSoldOut.apply {
            // The sold-out badge gets a danger-colored fill, and only the first and last of the
            // four values passed to cornerRadii are nonzero.
            background = DrawableFactory.createDrawable(
               fillColor =ViewUtils.getColor(this, R.color.danger)
            ).apply {
                setCornerRadii(ViewUtils.cornerRadii(cornerRadius, 0f, 0f, cornerRadius))
            }
        }
    }

    /**
     * Called with the bound product when layoutProduct is tapped; while null, the tap does
     * nothing.
     */
    var callback: ((Product) -> Unit)? = null

    /** The row's add button: read when tapped, as [callback] is. */
    var onAdd: ((Product) -> Unit)? = null

    /**
     * A recycled holder keeps the previous row's views, so each call rewrites them; with a null
     * product the block below is skipped and only the sold-out text and calories line (hidden) are
     * updated.
     */
    fun bind(product: Product?, languageWords: LanguageWords, currencySymbol: String) {
        product?.let { item ->
            with(binding) {
                layoutProduct.setOnClickListener {
                    callback?.invoke(item)
                }
                addButton.setOnClickListener { onAdd?.invoke(item) }
                // Its add-to-cart icon comes from the layout (iconText05Icon), its word from the cart's words.
                addButton.title = languageWords.pages.cart["add_to_cart"] as String?
                layoutProduct.let { container ->
                    val radius = ViewUtils.toPixels(8f, DimensionUnit.DP)

                    // Only an explicit true counts as in the cart; null behaves as false.
                    val isSelected = item.isSelectedInCart == true

                    val backgroundDrawable = if (isSelected) {
                        // A selected product with no quantity shows 1 in the badge.
                        val quantity = item.quantityInCart ?: 1


                        with(tvBadgeCount){
                            text = quantity.toString()
                            background = DrawableFactory.createDrawable(
                                radius = ViewUtils.toPixels(180f, DimensionUnit.DP),
                                fillColor = AppConfigHolder.backgroundColor
                            )
                            isVisible = true
                        }
                        // Both branches share the fill and the 1dp border width; only the stroke
                        // color differs, primary when selected.
                        DrawableFactory.createDrawable(
                            radius = radius,
                            strokeWidth = ViewUtils.dpToPx(1f),
                            fillColor = ViewUtils.getColor(binding.root, R.color.dividerColor),
                            strokeColor = app.util.primaryColor()
                        )
                    } else {
                        tvBadgeCount.isVisible = false
                        DrawableFactory.createDrawable(
                            radius = radius,
                            strokeWidth = ViewUtils.dpToPx(1f),
                            fillColor = ViewUtils.getColor(binding.root, R.color.dividerColor),
                            strokeColor = ViewUtils.getColor(binding.root, R.color.cardBackGround)
                        )
                    }

                    container.background = backgroundDrawable
                }


                // The promotion line shows only when promotion and its subTitle are both non-null;
                // every other case hides it.
                item.promotion?.let { promotion ->
                    promotion.subTitle?.let {
                        tvPromotion.text = promotion.subTitle
                        tvPromotion.isVisible = true
                    } ?: run {
                        tvPromotion.isVisible = false
                    }
                } ?: run {
                    tvPromotion.isVisible = false
                }

                item.name?.let {
                    tvName.text = it
                }

                ImageLoaders.loadImage(
                    ivProduct,
                    item.thumbnail
                )

                val hasSpecialPrice = item.hasSpecialPrice == true


                if (hasSpecialPrice) {
                    tvPreviousPrice.apply {
                        // The strike-through flag is ORed in and never cleared in bind; the
                        // non-sale branch hides tvPreviousPrice instead.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        isVisible = true
                    }


                    tvPrice.apply {
                        setTextColor(ViewUtils.getColor(binding.root, R.color.danger))
                        // also runs on the safe call's result even when it is null, so a null
                        // salePrice sets the text to null.
                        item.salePrice?.formatPrice(currencySymbol = currencySymbol).also { text = it }
                        setCustomIconText(context)
                    }

                    tvPreviousPrice.text =  item.regularPrice?.formatPrice(currencySymbol = currencySymbol)
                    tvPreviousPrice.setCustomIconText(tvPreviousPrice.context)


                } else {
                    tvPreviousPrice.isVisible = false


                    tvPrice.apply {
                        setTextColor(app.util.primaryColor())
                        item.regularPrice?.formatPrice(currencySymbol = currencySymbol).also { text = it }
                        setCustomIconText(context)
                    }

                }

                // Shown only when neither flag is true; e.g. isAvailable null and
                // isAvailableForProductDetails false shows the badge.
                tvSoldOut.isVisible =
                    !(item.isAvailable == true || item.isAvailableForProductDetails == true)


            }
        }
        // Runs even for a null product; a missing out_of_stock key gives null text.
        binding.tvSoldOut.text = languageWords.pages.products["out_of_stock"] as CharSequence?

        val hasCalories = (product?.calories ?: 0.0) >= 1.0

        // Null calories or values below 1.0 hide the line; toInt truncates, so 250.7 shows as 250
        // followed by the calories word.
        binding.tvCalories.apply {
            if (hasCalories) {
                isVisible = true
                setTitle("${product?.calories?.toInt()} ${languageWords.pages.products["calories"]}")
            } else {
                isVisible = false
            }
        }
    }
}
