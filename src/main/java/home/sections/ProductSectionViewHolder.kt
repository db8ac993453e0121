/*
 * Horizontal product slider row whose fixed height follows the configured product cell image size.
 * init reads that size from AppConfigHolder and sets the root height to the matching dimension
 * plus 40dp. It then styles the title like the other sections and attaches ProductListAdapter with
 * spacing. SectionClickListener reads sliderListener and categoryClickListener only when a click
 * happens, so those fields can be set at any time before a click.
 */
package home.sections

import com.elmerio.R
import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.ActionDispatchLambda
import bindings.ViewProductsSliderBinding as ProductsSliderBinding
import app.decoration.SpacingItemDecoration
import app.home.ProductListAdapter
import app.home.tasks.CategoryCallback
import app.home.tasks.HomePageCallback
import app.home.tasks.HomePageLambda
import app.home.tasks.ProductsCallback
import app.util.LayoutSize
import app.util.dpToPx
import app.util.primaryColor
import app.util.setFontTypeface
import app.util.viewLayoutParams
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.util.AppConfigHolder

internal class ProductSectionViewHolder(val binding: ProductsSliderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val productAdapter = ProductListAdapter().apply { setHasStableIds(true) }

    var headerListener: HomePageLambda? = null
    var categoryClickListener: CategoryCallback? = null
    var productClickListener: HomePageCallback? = null
    var moreClickListener: HomePageCallback? = null
    var itemListener: ProductsCallback? = null
    var sliderListener: HomePageCallback? = null

    val observer = ActionDispatchLambda(this, 23)

    init {
        // Dimension resource of the product cell image height
        val layoutRes = when(AppConfigHolder.productCellStyle.imageSize) {
            // This when has no else branch, so a new image size value needs its own dimension here
            // before the code compiles.
            ComponentsStyle.ProductCellImageSize.Large -> { R.dimen.product_image_height_large }
            ComponentsStyle.ProductCellImageSize.Normal -> { R.dimen.product_image_height_normal }
            ComponentsStyle.ProductCellImageSize.Small -> { R.dimen.product_image_height_small }
        }
        // getDimension returns pixels for the current density, so adding dpToPx(40f) keeps the sum
        // in pixels. For example, a 240 px dimension plus 80 from dpToPx gives a 320 px row.
        val dimen = binding.root.resources.getDimension(layoutRes).toInt()
        binding.root.layoutParams = viewLayoutParams(
            width = LayoutSize.FILL,
            customHeight = dpToPx(40f) + dimen
        )
        setFontTypeface(binding.tvSectionTitle, FontTypeface.BOLD)
        binding.titleView.apply {
            setTextColor(primaryColor())
            val stateList = ColorStateList.valueOf(primaryColor())
            TextViewCompat.setCompoundDrawableTintList(this, stateList)
        }

        binding.recyclerView.apply {
            setItemViewCacheSize(20)
            val divider = dpToPx(4f)
            // The arguments map by position to horizontal, vertical, bottom and top spacing, as
            // the banner holder names them: 4dp, 12dp, 4dp and 0.
            addItemDecoration(SpacingItemDecoration(divider, dpToPx(12f), divider, 0))
            adapter = productAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }
}
