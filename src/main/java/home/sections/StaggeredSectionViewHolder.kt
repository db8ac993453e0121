/*
 * Vertical staggered grid of product cards, with the same bold, primary-tinted header as the other
 * sections. The grid has fixed size, does not nested-scroll, and caches up to 40 views.
 * CategoryClickListener reads categoryClickListener only when a click happens, so a null value
 * there means clicks are dropped.
 */
package home.sections

import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks3.ActionDispatchLambda
import app.databinding.ProgressListBinding
import app.decoration.SpacingItemDecoration
import app.home.ProductCardAdapter
import app.home.tasks.CategoryCallback
import app.home.tasks.HomePageCallback
import app.home.tasks.HomePageLambda
import app.home.tasks.ProductsCallback
import app.util.ElmerioUtils
import app.util.dpToPx
import app.util.primaryColor
import app.util.setFontTypeface
import com.elmerio.models.appArchitecture.enums.FontTypeface

internal class StaggeredSectionViewHolder(
    val binding: ProgressListBinding
) : RecyclerView.ViewHolder(binding.root) {

    val productAdapter = ProductCardAdapter().apply { setHasStableIds(true) }

    var itemListener: ProductsCallback? = null
    var headerListener: HomePageLambda? = null
    var moreClickListener: HomePageCallback? = null
    var categoryClickListener: CategoryCallback? = null
    var productClickListener: HomePageCallback? = null

    val observer = ActionDispatchLambda(this, 22)

    init {
        setFontTypeface(binding.tvSectionTitle, FontTypeface.BOLD)
        binding.titleView.apply {
            setTextColor(primaryColor())
            val stateList = ColorStateList.valueOf(primaryColor())
            TextViewCompat.setCompoundDrawableTintList(this, stateList)
        }

        binding.recyclerView.apply {

            setHasFixedSize(true)
            setItemViewCacheSize(40)
            isNestedScrollingEnabled = false

            val spacingPx = dpToPx(6f)
            // The arguments map by position to horizontal, vertical, bottom and top spacing, as
            // the banner holder names them: 6dp, 6dp, 12dp and 0.
            addItemDecoration(SpacingItemDecoration(spacingPx, spacingPx, dpToPx(12f), 0))

            adapter = productAdapter

            // Tablets get three columns and other devices two.
            val spanCount = if (ElmerioUtils.isTablet(context)) { 3 } else { 2 }
            layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        }
    }
}
