/*
 * Builds a fixed-size product card view and fills it from a Product. The constructor inflates
 * ProductCellBinding into this view, chooses the small or large height from the global product
 * cell style, and draws a 1dp bordered background with 8dp rounded corners. bindProduct then loads
 * the thumbnail and the name, wires the tap callback, and picks one of three price texts. The
 * currency symbol is lazy, so it is read from the injected CurrencyRateManager on the first price
 * bind, not at construction.
 */
package app.store.viewholders

import com.elmerio.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.config.CurrencyRateManager
import app.databinding.ProductCellBinding
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.util.ViewUtils
import colors.ColorResolver
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import texts.TextSetter

@AndroidEntryPoint
class ProductCellView(
    context: Context, fill: Boolean
) : Hilt_ProductCellView(context, 0) {
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyDataStore: CurrencyRateManager

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    /**
     * The owner sets this to receive taps on the card; while it is null, taps do nothing.
     */
    internal var argProductClick: ((Product) -> Unit)? = null
    private val userCurrencySymbol by lazy { currencyDataStore.userCurrencySymbol }
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view.
     */
    private val binding = ProductCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only large cells move the image guideline; both branches yield the height dimension used
        // in the layout params below.
        val heightDimen = if (AppConfigHolder.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.Large) {
            // Large images move the guideline to 70% of the cell
            val guideline = findViewById<View>(R.id.guidelineProductImage) as Guideline
            val guidelineParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            guidelineParams.guidePercent = 0.7f
            guideline.layoutParams = guidelineParams
            R.dimen.product_cell_height_large
        } else {
            R.dimen.product_cell_height_small
        }
        // fill picks LayoutSize.FILL instead of NONE for the width; the pixel sizes come from
        // dimension resources, truncated to whole pixels by toInt.
        setLayoutParams(
            ViewUtils.createLayoutParams(
                width = if (fill) LayoutSize.FILL else LayoutSize.NONE,
                widthPx = resources.getDimension(R.dimen.product_cell_width).toInt(),
                heightPx = resources.getDimension(heightDimen).toInt()
            )
        )
        val cornerRadius = ViewUtils.toPx(8f, DimensionUnit.DP)
        binding.root.background = DrawableFactory.fullyRoundedCorner(
            ViewUtils.dp(1f),
            ColorResolver.getColor(binding.root.context, R.color.border_light),
            cornerRadius,
            -1
        )
    }

    /**
     * A null product skips everything, so the cell keeps whatever it showed before.
     */
    fun bindProduct(it: Product?, inCart: Boolean) {
        it?.apply {
            ImageLoaders.loadImageWithScaleType(binding.ivProduct, thumbnail)
            binding.tvName.text = name
            // Cells shown in the cart are not made clickable here.
            if (!inCart) {
                ElmerioUtils.setClickHandler(binding.root) {
                    argProductClick?.invoke(this)
                }
            }
            val isHidePrice = settingsManager.isShowPriceAsDash()
            val primaryColor = app.util.primaryColor()
            binding.tvPrice.apply {
                setTextColor(primaryColor)
                // Price rules, checked in order: a non-null startingPrice wins and shows the
                // starting_price label, followed by the sale price when hasSpecialPrice is true or
                // by the starting price otherwise. Next, a special price alone shows the sale
                // price. Otherwise the regular price is shown, or "-" when its amount is exactly
                // 0.0 and isShowPriceAsDash is true. For example, a regular price of 0.0 with the
                // setting false shows the formatted zero price.
                when {
                    startingPrice != null -> TextSetter.bindText(
                        this,
                        "${languageWords.pages.products["starting_price"]} ${
                            if (hasSpecialPrice == true) salePrice?.formatPrice(
                                currencySymbol = userCurrencySymbol
                            )
                            else startingPrice?.formatPrice(
                                currencySymbol = userCurrencySymbol
                            )
                        }",
                        "getContext(...)",
                        this
                    )

                    hasSpecialPrice == true -> TextSetter.bindText(
                        this,
                        salePrice?.formatPrice(
                            currencySymbol = userCurrencySymbol
                        ),
                        "getContext(...)",
                        this
                    )

                    else -> TextSetter.bindText(
                        this,
                        if ((regularPrice?.amount == 0.0) && isHidePrice) "-"
                        else regularPrice?.formatPrice(
                            currencySymbol = userCurrencySymbol
                        ),
                        "getContext(...)",
                        this
                    )
                }
            }
        }
    }
}
