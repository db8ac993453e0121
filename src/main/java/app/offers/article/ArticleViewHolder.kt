/*
 * Styles each article card once, when its holder is created, so binds do not repeat this work. The
 * container gets a rounded background built from a 1dp stroke, two theme colors and an 8dp radius.
 */
package app.offers.article

import androidx.recyclerview.widget.RecyclerView
import app.compat.ContextColors
import app.databinding.ArticleItemBinding
import app.util.AnimatedElement
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.ViewUtils
import com.elmerio.R

class ArticleViewHolder(val binding: ArticleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        val cornerRadius = ViewUtils.toPixels(8f, DimensionUnit.DP)
        AnimatedElement.roundedBackground(
            ViewUtils.dpToPx(1f),
            ContextColors.get(binding.root.context, R.color.text_gray_1),
            cornerRadius,
            ContextColors.get(binding.root.context, R.color.blackin),
        )
            .also(binding.container::setBackground)

        // Two of the image's four corner radii are set to 8dp and the other two to zero.
        ImageLoaders.setImageViewRadii(binding.ivArticleImage, 0f, cornerRadius, 0f, cornerRadius)
    }

}
