/*
 * Feeds a RecyclerView with product cards followed by trailing rows, each of which is either a
 * "display all" link or a blank placeholder. View types are ProductsViewType ordinals:
 * getItemViewType returns one, and both onCreateViewHolder and onBindViewHolder index the enum by
 * that number to pick the holder and how to fill it. The owner fills items, currencySymbol and
 * languageWords and sets the click callbacks, which bound views call when tapped. The display-all
 * row is built in code as a horizontal LocalizedSearchView holding a label and a tinted arrow.
 */
package app.products.adapter

import com.elmerio.R
import adapters.EmptyViewHolder
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding
import app.search.SearchFragmentActions
import app.search.SearchFragmentActions2
import app.util.AppComponent
import app.util.LayoutSize
import app.util.dpToPx
import app.util.getColor
import app.util.linearLayoutParams
import app.util.loadImage
import app.util.setClickHandler
import app.util.setCustomIconText
import app.util.setFontTypeface
import app.util.viewTextColor
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.enums.FontTypeface
import viewholders.ProductViewHolder
import search.LocalizedSearchView
import app.util.AppComponent as LocalizedSearchViewInjector
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class ProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var state: SearchFragmentActions? = null
    var config: SearchFragmentActions2? = null
    /** A product row was tapped (the product), and the "display all" row was tapped. */
    var onItemClick: ((Product) -> Unit)? = null
    var onShowAllClick: (() -> Unit)? = null

    /** Run by the pay-now action of a cell; nothing when unset. */
    var onPayNowListener: (() -> Unit)? = null
    /**
     * Rows are bound by position; every element must be a Product, because binding casts it and
     * throws otherwise.
     */
    val items = ArrayList<Any>()
    /**
     * Read when a row is bound, so rows already on screen keep the old symbol and words until they
     * are bound again.
     */
    var currencySymbol: String = ""
    var languageWords: LanguageWords = LanguageWords()

    override fun getItemCount(): Int {
        // Adds SEE_ALL's ordinal to the product count, so that ordinal is the number of rows
        // following the products, each typed by getItemViewType.
        return items.size + ProductsViewType.SEE_ALL.ordinal
    }

    // The trailing row becomes a "display all" link once there are at least 7 products
    override fun getItemViewType(position: Int): Int {
        // For example, with 10 products, positions 0 to 9 are PRODUCT and later positions are
        // SEE_ALL; with 3 products, the later positions are EMPTY.
        return when {
            position < items.size -> ProductsViewType.PRODUCT.ordinal
            items.size >= 7 -> ProductsViewType.SEE_ALL.ordinal
            else -> ProductsViewType.EMPTY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Maps the view type back to its enum by ordinal, matching onCreateViewHolder.
        when(ProductsViewType.entries[getItemViewType(position)]) {
            ProductsViewType.PRODUCT -> {
                val product = items[position] as Product
                (holder as? ProductViewHolder)?.binding?.apply {
                    val currency = currencySymbol
                    val words = languageWords

                    titleView.text = product.name ?: ""
                    ivProduct.loadImage(product.thumbnail)

                    // when(true) takes the first matching branch, so a starting price wins over a
                    // special price. Each branch resets visibility and color because holders are
                    // recycled and may still show the last product's red text or previous price.
                    when (true) {
                        (product.startingPrice != null) -> {
                            tvPreviousPrice.visibility = View.GONE
                            subtitleView.setTextColor(viewTextColor)

                            val startingPriceWord = words.pages.products["starting_price"]
                            val price = product.startingPrice?.formatPrice(currencySymbol = currency)
                            subtitleView.text = "$startingPriceWord $price"
                            subtitleView.setCustomIconText(subtitleView.context)
                        }

                        (product.hasSpecialPrice == true) -> {
                            // A special price shows the sale price in red, with the regular price
                            // in the second text view.
                            tvPreviousPrice.visibility = View.VISIBLE

                            subtitleView.setTextColor(getColor(subtitleView, R.color.price_discount_red))
                            subtitleView.text = product.salePrice?.formatPrice(currencySymbol = currency)
                            subtitleView.setCustomIconText(subtitleView.context)

                            tvPreviousPrice.text = product.regularPrice?.formatPrice(currencySymbol = currency)
                            tvPreviousPrice.setCustomIconText(tvPreviousPrice.context)
                        }

                        else -> {
                            tvPreviousPrice.visibility = View.GONE
                            subtitleView.setTextColor(viewTextColor)
                            subtitleView.text = product.regularPrice?.formatPrice(currencySymbol = currency)
                            subtitleView.setCustomIconText(subtitleView.context)
                        }

                    }

                    // Replaced on every bind so that a tap reports the product now shown, not one
                    // bound earlier to this recycled row.
                    root.setClickHandler {
                        onItemClick?.invoke(product)
                    }
                }
            }

            // Only sets onGetMoreClick. The tap handler installed in onCreateViewHolder calls it,
            // so a tap does nothing until this bind has run, and onShowAllClick is read at tap
            // time.
            ProductsViewType.SEE_ALL -> {
                (holder.itemView as? LocalizedSearchView)?.onGetMoreClick = {
                    onShowAllClick?.invoke()
                }
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the enum's range throws here.
        return when(ProductsViewType.values()[viewType]) {
            ProductsViewType.PRODUCT -> ProductViewHolder(
                ProductCardBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            ProductsViewType.SEE_ALL -> {
                val context = parent.context
                val seeAllView = LocalizedSearchView(context, null)
                // Inject the view's dependencies on first creation
                if (!seeAllView.injected) {
                    seeAllView.injected = true
                    // Pulls the language-words store from the view's generated component; the flag
                    // set just above keeps this from running again for the same view.
                    seeAllView.languageWordsStore = ((seeAllView.generatedComponent() as LocalizedSearchViewInjector) as AppComponent).singletonComponent.languageWordsStore()
                }

                // "Display all" label followed by a tinted arrow, centered in one row
                val textView = TextView(context)
                textView.id = View.generateViewId()
                textView.setTextColor(viewTextColor)
                textView.textSize = 12f
                textView.text = seeAllView.languageWords.blocks.home["display_all"]
                textView.includeFontPadding = false
                textView.setFontTypeface(FontTypeface.BOLD)
                val wrap = LayoutSize.WRAP
                val textParams = linearLayoutParams(wrap, wrap)
                textParams.gravity = Gravity.CENTER
                textView.layoutParams = textParams

                val arrowView = ImageView(context)
                arrowView.id = View.generateViewId()
                val tintColor = viewTextColor
                var drawable: Drawable? = null
                val source = ContextCompat.getDrawable(context, R.drawable.ic_expand_more_arrow)
                if (source != null) {
                    // mutate gives this drawable its own state, so tinting it does not change
                    // other drawables loaded from the same resource.
                    drawable = source.mutate()
                }
                if (drawable != null) {
                    DrawableCompat.setTint(drawable, tintColor)
                    // SRC_IN keeps the arrow's shape from its alpha and replaces its colors with
                    // the text color.
                    DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
                }
                if (drawable != null) {
                    arrowView.setImageDrawable(drawable)
                }
                val arrowParams = linearLayoutParams(wrap, wrap)
                arrowParams.gravity = Gravity.CENTER
                arrowView.layoutParams = arrowParams

                val largeMargin = dpToPx(16f)
                val smallMargin = dpToPx(8f)
                seeAllView.orientation = LinearLayout.HORIZONTAL
                val viewParams: ViewGroup.MarginLayoutParams = linearLayoutParams(LayoutSize.FILL, wrap)
                seeAllView.gravity = Gravity.CENTER
                // The row fills the width, with 16 dp margins on the left, right and bottom and 8
                // dp on top.
                viewParams.setMargins(largeMargin, smallMargin, largeMargin, largeMargin)
                seeAllView.layoutParams = viewParams
                seeAllView.addView(textView)
                seeAllView.addView(arrowView)
                // Forwards taps to onGetMoreClick, which onBindViewHolder sets.
                seeAllView.setClickHandler {
                    seeAllView.onGetMoreClick?.invoke()
                }
                EmptyViewHolder(seeAllView)
            }

            // A bare View with nothing to show, used for trailing rows when there are fewer than 7
            // products.
            ProductsViewType.EMPTY -> EmptyViewHolder(View(parent.context))
        }
    }
}
