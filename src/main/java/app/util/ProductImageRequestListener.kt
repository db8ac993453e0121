/*
 * A Glide listener for product images that picks the scale type from the configured product cell
 * style before drawing the result. On failure it falls back to a centred placeholder.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import com.elmerio.R
import app.util.AppConfigHolder as ApiConstants
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource

class ProductImageRequestListener(
    val imageView: ImageView,
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        // The Full image type fills the view and crops; every other type fits the whole image
        // inside without cropping.
        val scaleType = when (ApiConstants.productCellStyle.imageType) {
            ComponentsStyle.ProductCellImageType.Full -> ImageView.ScaleType.CENTER_CROP
            else -> ImageView.ScaleType.CENTER_INSIDE
        }
        imageView.scaleType = scaleType
        imageView.setImageDrawable(resource)

        // Returning true stops Glide's target from setting the image again after this listener has
        // done so.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // The scale type is reset here because a reused view may still hold CENTER_CROP from an
        // earlier success.
        val scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.scaleType = scaleType
        imageView.setImageResource(R.drawable.ic_defualt_image_place_holder)
        return true
    }
}
