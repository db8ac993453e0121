/*
 * Binds CategorySettings items into a grid of image cards with labels. Each card's corner radius
 * follows the frame type in CategoryDiffCallback2.design. Each bind first stores the current frame
 * type in CategoryDiffCallback2, so the shared diff callback can tell whether the design changed
 * since.
 */
package app.categories.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import callbacks.ItemCallback
import app.databinding.ItemSimpleCategoryBinding as CategoryGridItemBinding
import app.productgrid.DispatchingClickListener
import app.ui.categories.SimpleCategoryHolder
import app.util.DimensionUnit
import app.util.applyDimension
import app.util.loadImage
import com.elmerio.models.CustomCategoriesModel

class CategoryGridAdapter (diffCallback: DiffUtil.ItemCallback<Any>): ListAdapter<Any, SimpleCategoryHolder>(diffCallback) {
    /**
     * Copied into each holder during bind, so a new value reaches a holder only when that holder
     * is bound again.
     */
    var listener: ItemCallback? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleCategoryHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CategoryGridItemBinding.inflate(layoutInflater,parent,false)
        return SimpleCategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleCategoryHolder, position: Int) {
        CategoryDiffCallback2.selectedFrameType = CategoryDiffCallback2.design.grid?.selectedGridFrameEdges
        // A null item stops the bind and leaves the holder showing whatever it held before.
        val item = getItem(position) as CustomCategoriesModel.CategorySettings? ?: return
        holder.onItemClick =  listener
        val design = CategoryDiffCallback2.design
        val binding = holder.binding
        with(binding) {
            // Rounded and Hexagon get radius 8dp. Any other or null frame type leaves the
            // radius from the previous bind.
            when(design.grid?.selectedGridFrameEdges) {
                CustomCategoriesModel.FrameType.Rounded, CustomCategoriesModel.FrameType.Hexagon -> {
                    cardView.setRadius(8f.applyDimension(DimensionUnit.DP))
                }
                CustomCategoriesModel.FrameType.Circle -> {
                    cardView.setRadius(250f.applyDimension(DimensionUnit.DP))
                }
                else -> {}
            }
            ivBrand.loadImage(item.image)
            // Falls back to an empty string when the link or its label is null, which clears text
            // left on a recycled holder.
            labelText.text = item.link?.label ?: ""
            // Set on every bind so a recycled holder's click area carries the item it now shows.
            binding.clickArea.setOnClickListener(DispatchingClickListener(29, holder, item))
        }
    }
}
