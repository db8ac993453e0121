/*
 * Compares category settings items for a list diff, and holds a shared design along with the frame
 * type recorded at bind time. Identity is decided by image, and contents by title, image and
 * whether the frame type is unchanged.
 */
package app.categories.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.CustomCategoriesModel

object CategoryDiffCallback2 : DiffUtil.ItemCallback<Any>() {
    var design: CustomCategoriesModel.CategoriesDesign = CustomCategoriesModel.CategoriesDesign()
    /**
     * CategoryGridAdapter sets this to the design's grid frame edges on every bind. If design
     * changes afterwards, areContentsTheSame is false for every pair until the next bind.
     */
    var selectedFrameType :  CustomCategoriesModel.FrameType? = null

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Both casts throw if an item is not CategorySettings, so lists diffed with this callback
        // may hold only that type.
        oldItem as CustomCategoriesModel.CategorySettings
        newItem as CustomCategoriesModel.CategorySettings
        return oldItem.image == newItem.image
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as CustomCategoriesModel.CategorySettings
        newItem as CustomCategoriesModel.CategorySettings
        return (oldItem.title == newItem.title && oldItem.image == newItem.image
                && selectedFrameType == design.grid?.selectedGridFrameEdges
                )
    }
}
