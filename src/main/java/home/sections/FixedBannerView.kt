/*
 * Full-width banner showing one image, with a height derived from the screen width and a ratio
 * chosen by the settings' image dimension design. setData loads the image or hides the whole view,
 * resizes the image, then applies one of two looks: a flat edge-to-edge one, or a padded card with
 * rounded corners and an outline.
 */
package home.sections

import com.elmerio.R
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.DimensionUnit
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.applyCornerRadii
import app.util.frameLayoutParams
import app.util.loadImage
import app.util.toPx
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.HomePageModel

internal class FixedBannerView(context: Context) : FrameLayout(context) {

    val imageView = ShapeableImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    init {
        addView(imageView)
        layoutParams = frameLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
    }

    internal fun setData(settings: (HomePageModel.Settings?)) {

        // When settings or its image is null, the lambda after the elvis runs and hides this view.
        // The sizing below still runs either way.
        settings?.image?.also { imageView.loadImage(it) } ?: { visibility = View.GONE }()

        val ratio = when (settings?.design?.imageDimension) {

            HomePageModel.ImageDimensionDesign.Tall -> { 1.49 }
            HomePageModel.ImageDimensionDesign.Wide -> { 2.1 }
            else -> { 2.66 }
        }

        // Height is the screen width divided by the ratio. For example, a width of 1080 with Wide
        // gives 1080 / 2.1 ≈ 514 px, and a null design falls through to 2.66.
        val imageHeight = ((ElmerioUtils.getScreenWidth()) / ratio).toInt()

        imageView.layoutParams = frameLayoutParams(
            width = LayoutSize.FILL,
            customHeight = imageHeight
        )

        val spacing = 12f.toPx(DimensionUnit.DP)
        when (settings?.design?.bannerDesign) {

            // Flat removes the padding and the outline. Every other value, null included, gets
            // 12dp side padding, 8dp corners and a 1dp light border.
            HomePageModel.FixedBannerDesign.Flat -> {
                setPadding(0, 0, 0, 0)
                imageView.strokeWidth = 0f.toPx(DimensionUnit.DP)
            }

            else -> {
                setPadding(spacing.toInt(), 0, spacing.toInt(), 0)
                val radius = 8f.toPx(DimensionUnit.DP)
                imageView.applyCornerRadii(
                    topLeft = radius,
                    topRight = radius,
                    bottomRight = radius,
                    bottomLeft = radius
                )
                imageView.setStrokeColorResource(R.color.border_light)
                imageView.strokeWidth = 1f.toPx(DimensionUnit.DP)
            }
        }
    }
}
