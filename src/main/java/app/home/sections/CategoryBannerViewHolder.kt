/*
 * Holds a category banner binding and, on creation, sizes and rounds the banner image from the
 * given design. If the image is already laid out, its layout params are set at once; otherwise the
 * work goes to a layout change listener. Corners get a 16 dp radius only when the design's
 * frame-edge choice has ordinal 0.
 */
package app.home.sections

import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemCallback
import com.elmerio.models.CustomCategoriesModel
import app.databinding.ItemCategoryBannerBinding
import listeners.LayoutChangeListener
import app.util.DimensionUnit
import app.util.ImageLoaders
import app.util.LayoutSize
import app.util.ViewUtils

class CategoryBannerViewHolder(
    val binding: ItemCategoryBannerBinding,
    categoriesDesign: CustomCategoriesModel.CategoriesDesign
) : RecyclerView.ViewHolder(binding.root) {

    var callback: ItemCallback? = null

    init {
        val imageView = binding.bannerImage
        val aspectRatio = 0.5625f
        // The width is read only when layout is complete and not pending, so it reflects the
        // current measurement.
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            val measuredWidth = imageView.width
            // The bottom margin is the width less 0.5625 of it: a 1000 px wide image gets 437.5,
            // truncated to 437.
            imageView.layoutParams = ViewUtils.createLayoutParams(
                width = LayoutSize.FILL
            ).apply { bottomMargin = (measuredWidth - aspectRatio * measuredWidth).toInt() }
        } else {
            imageView.addOnLayoutChangeListener(LayoutChangeListener(imageView, 2))
        }

        val bannerFrameEdges = categoriesDesign.selectedBannerFrameEdges
        // A null frame-edge choice fails this test, so it also gets square corners.
        if (bannerFrameEdges?.ordinal == 0) {
            val cornerRadius = ViewUtils.toPixels(16f, DimensionUnit.DP)
            ImageLoaders.applyCornerRadii(
                view = imageView,
                topLeft = cornerRadius, topRight = cornerRadius,
                bottomLeft = cornerRadius, bottomRight = cornerRadius
            )
        } else {
            ImageLoaders.applyCornerRadii(
                view = imageView,
                topLeft = 0f, topRight = 0f, bottomLeft = 0f, bottomRight = 0f
            )
        }
    }
}
