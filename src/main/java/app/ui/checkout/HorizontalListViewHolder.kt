/*
 * Holds a horizontal product group row. Its height is fixed at creation from the configured
 * product cell image size, and its recycler shows a ProductGroupAdapter in a horizontal
 * LinearLayoutManager. The two callbacks are only stored here, and the title view is tinted with
 * the primary color.
 */
package app.ui.checkout

import app.util.primaryColor
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.AppConfigHolder
import app.widget.TintUtils
import android.content.res.ColorStateList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.databinding.SectionProductGroupBinding as HorizontalListBinding
import adapters.ProductGroupAdapter
import app.decoration.SpacingItemDecoration

class HorizontalListViewHolder(
    val binding: HorizontalListBinding
) : RecyclerView.ViewHolder(binding.root) {

    var firstCallback: ((Product) -> Unit)? = null
    var secondCallback: ((ArrayList<*>?) -> Unit)? = null

    val adapter = ProductGroupAdapter()

    init {
        binding.root.apply {
            val imageSize = AppConfigHolder.productCellStyle.imageSize
            val size = when (imageSize) {
                ComponentsStyle.ProductCellImageSize.Large -> R.dimen.large_product_specs_card_width
                else -> R.dimen.product_specs_card_width
            }
            // The row height is the card width dimension plus 80 dp, in pixels. For example, a 150
            // dp card on a 2x screen gives 300 + 160 = 460 px. Only Large picks the wider card
            // dimension; every other size uses the normal one.
            var total = resources.getDimension(size).toInt()
            total += ViewUtils.dpToPxInt(80f)
            layoutParams = ViewUtils.layoutParams(width = LayoutSize.FILL, heightPx = total)
        }
        TintUtils.setTint(binding.titleView, ColorStateList.valueOf(primaryColor()))
        binding.recycler.apply {
            setItemViewCacheSize(20)
            val itemWidth = ViewUtils.dpToPxInt(6f)
            addItemDecoration(
                SpacingItemDecoration(
                    topSpacing = itemWidth,
                    bottomSpacing = itemWidth,
                    startSpacing = 0,
                    endSpacing = 0
                )
            )
            // Inside apply, a bare adapter would name the RecyclerView's own property, so the
            // qualified name is needed to assign this holder's adapter.
            adapter = this@HorizontalListViewHolder.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
