/*
 * Sets up a nested category grid for one section. It clears any old item decorations and sets a
 * GridLayoutManager whose span count comes from the design. It then adds pixel spacing and
 * attaches the adapter created with this holder.
 */
package app.home.sections

import app.categories.adapters.CategoryDiffCallback2
import app.categories.adapters.CategoryGridAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemCallback
import com.elmerio.models.CustomCategoriesModel
import app.databinding.ItemCategoryGridBinding
import app.decoration.SpacingItemDecoration
import app.util.ViewUtils

class CategoryGridViewHolder(
    val binding: ItemCategoryGridBinding,
    val categoriesDesign: CustomCategoriesModel.CategoriesDesign
) : RecyclerView.ViewHolder(binding.root) {
    val adapter = CategoryGridAdapter(CategoryDiffCallback2)
    var callback: ItemCallback? = null

    init {
        val recyclerView = binding.categoriesRecyclerView
        // Clearing every decoration first keeps spacing from stacking when decorations are already
        // present.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // With no grid in the design, the grid gets 3 columns.
        val spanCount = categoriesDesign.grid?.rowProductCount ?: 3
        recyclerView.context
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        val dp7 = ViewUtils.dpToPx(7f)
        val dp9 = ViewUtils.dpToPx(9f)
        // The spacing values are 9, 9, 7 and 7 dp, each converted to pixels.
        val spacingItemDecoration = SpacingItemDecoration(dp9, dp9, dp7, dp7)
        recyclerView.addItemDecoration(spacingItemDecoration)
        recyclerView.adapter = adapter
    }
}
