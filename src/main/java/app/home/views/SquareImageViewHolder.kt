/*
 * Sizes and styles a square-image cell when the holder is created, picking the cell size and title
 * text size from the scroll type, the count design and the image dimension design. The second
 * scroll type (ordinal 1) gives a fixed cell sized from the screen; otherwise the count design
 * picks a fraction of screenSize.second. Every path then rounds the image corners, caps the title
 * at two lines and draws a white frame with a grey 1-unit stroke.
 */
package app.home.views

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameBaseBinding
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize as ResourceSlot
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.applyCornerRadii
import app.util.isTablet
import app.util.setMaxLinesAndEllipsize
import app.util.toStrokeWidth
import com.elmerio.R
import com.elmerio.models.HomePageModel

class SquareImageViewHolder(
    val binding: FrameBaseBinding,
    design: HomePageModel.ImageDimensionDesign?,
    count: HomePageModel.CountSquareImagesDesign?,
    scrollType: HomePageModel.SquareScrollType?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val coefficient = scrollType?.ordinal ?: -1
        val imageView = binding.tvTitle
        var size = 10
        if (coefficient == 1) {

            // Phones divide by 3.5 and tablets by 4.5: on a phone, 1080 gives 308.57, so the cell
            // is 308 px wide and 462 px tall unless the design is Horizontal.
            val dividerCount = if (binding.root.context.isTablet()) {
                4.5
            } else {
                3.5
            }

            val imageWidth = ElmerioUtils.screenSize.second / dividerCount

            val imageHeight =
                if (design == HomePageModel.ImageDimensionDesign.Horizontal) imageWidth else 1.5 * imageWidth

            binding.root.layoutParams =
                ViewUtils.layoutParams(
                    widthPx = imageWidth.toInt(),
                    heightPx = imageHeight.toInt()
                )


            imageView.textSize = 10f
        } else {
            // Count ordinal 3 fills the parent's width, and its height is half of
            // screenSize.second for Horizontal and the full value otherwise.
            if (count?.ordinal == 3) {

                val imageWidth = if (design == HomePageModel.ImageDimensionDesign.Horizontal) {
                    ElmerioUtils.screenSize.second / 2
                } else {
                    ElmerioUtils.screenSize.second
                }

                binding.root.layoutParams =
                    ViewUtils.layoutParams(
                        width = ResourceSlot.FILL,
                        heightPx = imageWidth
                    )
            } else {
                // Integer division: ordinal 1 gives half, 2 a third and anything else, null
                // included, a quarter; 1080 with ordinal 2 gives 360 wide and 540 tall for a
                // design that is not Horizontal.
                val width = when (count?.ordinal ?: -1) {
                    1 -> {
                        ElmerioUtils.screenSize.second / 2
                    }

                    2 -> {
                        ElmerioUtils.screenSize.second / 3
                    }

                    else -> {
                        ElmerioUtils.screenSize.second / 4
                    }
                }

                val height =
                    if (design == HomePageModel.ImageDimensionDesign.Horizontal) width else (width * 1.5).toInt()

                binding.root.layoutParams =
                    ViewUtils.layoutParams(widthPx = width, heightPx = height)
            }

            // Text size in sp follows the count: ordinal 1 gives 12, 2 gives 10, 4 gives 9, and
            // any other value, ordinal 3 and null included, gives 12.
            size = when (count?.ordinal ?: -1) {
                1 -> {
                    12
                }

                2 -> {
                    10
                }

                4 -> {
                    9
                }

                else -> {
                    12
                }
            }
            imageView.textSize = size.toFloat()
        }

        val cornerRadius = ViewUtils.convertDimension(8f, DimensionUnit.DP)
        binding.rounderImage.applyCornerRadii(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
        imageView.setMaxLinesAndEllipsize(maxLines = 2)
        binding.frame.background = DrawableFactory.gradientDrawable(
            stroke = (1f).toStrokeWidth(),
            color = ContextCompat.getColor(binding.root.context, R.color.grey_e9),
            corners = cornerRadius,
            backgroundColor = Color.WHITE
        )
    }
}
