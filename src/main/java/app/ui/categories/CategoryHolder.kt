/*
 * Holder for a category row whose root gets fill-width, wrap-height layout params when the holder
 * is built.
 */
package app.ui.categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCategoryBinding
import app.ui.callbacks.MultiActionLambda
import app.util.LayoutSize
import app.util.ViewUtils

class CategoryHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    var onCategoryClick: MultiActionLambda? = null

    init {
        binding.root.layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
}
