/*
 * Wraps a brand's logo image in a white card that fills the parent's width and wraps its height.
 * The image inside is 80dp tall with 5dp padding, and the card's background is a drawable built
 * with an 8dp dimension. setData loads the logo only when the brand has one.
 */
package app.brand

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.setPadding
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.loadImage
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.ViewUtils.dimension
import app.util.ViewUtils.dpToPx
import com.elmerio.models.Brand

class BrandLogoView(context: Context) : FrameLayout(context) {

    private val logoImage: ImageView = ImageView(context).apply {
        // This keeps the image's aspect ratio inside the fixed 80dp height.
        adjustViewBounds = true
        setPadding(5f.dpToPx())
        layoutParams = ViewUtils.layoutParams(
            width = LayoutSize.FILL,
            heightPx = 80f.dpToPx())
    }

    init {
        addView(logoImage)

        background = DrawableFactory.createDrawable(
            dimension8 = dimension(8f, DimensionUnit.DP),
            color = Color.WHITE)

        layoutParams = ViewUtils.layoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    internal fun setData(brand: Brand) {
        // A null logo loads nothing, and the image already shown stays as it is.
        brand.logo?.let { logo ->
            logoImage.loadImage(logo)
        }
    }
}
