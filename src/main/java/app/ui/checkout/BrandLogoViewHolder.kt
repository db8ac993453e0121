/*
 * Holds a brand logo row that fills its parent's width and wraps its height, and styles the logo
 * image once when the holder is created, so binds do not repeat that work. The init block calls
 * updateImageView, which gives the image a 1.5 dp outline in the subtle element color and rounds
 * all four corners by 8 dp.
 */
package app.ui.checkout

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.compat.ContextColors
import app.databinding.SectionBrandsBinding as BrandLogoBinding
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ViewUtils
import com.elmerio.R
import com.elmerio.models.Brand

class BrandLogoViewHolder(
    val binding: BrandLogoBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onBrandClick: ((Brand) -> Unit)? = null

    init {
        binding.root.layoutParams = ViewUtils.layoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
        updateImageView()
    }

    private fun updateImageView() {
        // Inside this block this@with is the context used for the color lookup, while inside apply
        // this@apply is the image view. So the left-hand strokeWidth is the view's property, and
        // the right-hand one is the local dp value.
        with(binding.root.context) {
            val cornerRadius = ViewUtils.dpToPx(8f, DimensionUnit.DP)
            val strokeWidth = ViewUtils.dpToPx(1.5f, DimensionUnit.DP)

            // Apply styling to the ImageView
            binding.ivBrandLogo.apply {

                this@apply.strokeWidth = strokeWidth
                strokeColor = ColorStateList.valueOf(
                    ContextColors.getColor(this@with, R.color.app_element_background_subtle)
                )
                ImageLoaders.applyCornerRadii(
                    this@apply,
                    topLeft = cornerRadius, topRight = cornerRadius,
                    bottomRight = cornerRadius, bottomLeft = cornerRadius
                )
            }

        }
    }
}
