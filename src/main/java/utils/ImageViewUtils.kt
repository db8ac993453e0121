package utils

import android.widget.ImageView
import app.util.ImageLoaders
import com.google.android.material.imageview.ShapeableImageView

object ImageViewUtils {

    /** Rounds the two top corners of the card's image; the bottom corners stay square. */
    @JvmStatic
    fun setCornerRadii(view: ShapeableImageView, topLeft: Float, topRight: Float) =
        ImageLoaders.setCornerRadii(view, topLeft, topRight, 0f, 0f)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = ImageLoaders.loadImage(view, url)
}
