/*
 * Sets up a product-list section holder. It turns on stable ids in a ProductListAdapter, fixes the
 * list height from the configured product image size, and colours the title with the primary
 * colour. The section, header, footer and empty states are lateinit and must be assigned before
 * they are read.
 */
package app.loyalty.ui

import app.util.primaryColor
import app.bindings.ListSectionProductGridBinding
import app.decoration.SpacingItemDecoration
import app.home.ProductListAdapter
import app.sections.HeaderState
import app.sections.Section
import app.sections.ViewState
import app.util.AppConfigHolder
import app.util.LayoutSize
import app.util.ViewUtils
import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.views.widgets.ElmerioTextView

class ProductGridViewHolder(val binding: ListSectionProductGridBinding) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    val adapter =
        ProductListAdapter()

    lateinit var sectionState: Section

    lateinit var headerState: HeaderState

    lateinit var footerState: ViewState

    lateinit var emptyState: ViewState

    init {
        // This must come before the adapter is attached below, because RecyclerView.Adapter throws
        // if stable ids change while observers are registered.
        adapter.setHasStableIds(true)
        // The item fills the parent's width, and its height wraps its content.
        itemView.layoutParams = ViewUtils.layoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        // Small, Normal and Large image sizes map to the grid, listing and single product
        // dimensions.
        val size =
            when (AppConfigHolder.productCellStyle.imageSize) {
                ComponentsStyle.ProductCellImageSize.Small -> R.dimen.grid_product_size
                ComponentsStyle.ProductCellImageSize.Normal -> R.dimen.listing_product_size
                ComponentsStyle.ProductCellImageSize.Large -> R.dimen.single_product_size
            }
        (binding.recyclerView as RecyclerView).apply {
            // getDimension returns pixels as a float, and toInt cuts off the fraction, so 120.7
            // becomes 120.
            layoutParams.height =
                resources.getDimension(size).toInt()
            adapter =
                this@ProductGridViewHolder.adapter
            // The height is fixed above, so changes in the adapter's content never resize the
            // list.
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views ready to reuse without rebinding.
            setItemViewCacheSize(20)
            // Only the end spacing, 12dp, is set; the other sides use the decoration's defaults.
            addItemDecoration(SpacingItemDecoration(endSpacing = ViewUtils.dpToPx(12f)))
        }
        val textColor =
            primaryColor()
        (binding.titleView as ElmerioTextView).apply {
            setTextColor(textColor)
            // Compound drawables on the title get the same primary colour as its text.
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(primaryColor()))
        }
    }
}
