/*
 * A Glide request listener that draws the loaded image, or a placeholder, into the ImageView
 * itself. Both callbacks return true, which tells Glide the event is handled, so the target's own
 * handling is skipped.
 */
package app.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.elmerio.R

class ImageViewRequestListener<T : Drawable> : RequestListener<T> {
    /**
     * The listener keeps a reference to this view for the whole life of the request.
     */
    val imageView: ImageView

    // 0: SVG requests delivering a PictureDrawable; any other value: plain Drawable requests
    val requestListenerType: Int

    constructor(imageView: ImageView, requestListenerType: Int) {
        this.imageView = imageView
        this.requestListenerType = requestListenerType
    }

    override fun onResourceReady(
        resource: T,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        when (requestListenerType){
            0->{
                // The cast requires a PictureDrawable resource, so type 0 is only valid on
                // requests built with as(PictureDrawable); any other resource throws
                // ClassCastException.
                imageView.setImageDrawable(resource as PictureDrawable)
                return true
            }
            else->{
                imageView.setImageDrawable(resource)
                return true
            }
        }
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        when (requestListenerType){
            0->{
                // Both types show the same placeholder on failure, whatever the exception.
                imageView.setImageResource(R.drawable.ic_defualt_image_place_holder)
                return true
            }
            else->{
                imageView.setImageResource(R.drawable.ic_defualt_image_place_holder)
                return true
            }
        }
    }
}
