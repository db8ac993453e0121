/*
 * Tells ListAdapter that two categories are the same item when their ids match. The contents count
 * as unchanged only when the id, the type and the settings are all equal.
 */
package app.categories.adapters

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.CustomCategoriesModel

object CategoryDiffCallback : DiffUtil.ItemCallback<CustomCategoriesModel.CustomCategory>() {
    override fun areItemsTheSame(
        oldItem: CustomCategoriesModel.CustomCategory, newItem: CustomCategoriesModel.CustomCategory,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CustomCategoriesModel.CustomCategory, newItem: CustomCategoriesModel.CustomCategory,
    ): Boolean {
        // When the id matches but the type or settings differ, the row is treated as a change to
        // that same item rather than a removal and an insertion.
        return oldItem.id == newItem.id && oldItem.type == newItem.type && oldItem.settings == newItem.settings
    }

}
