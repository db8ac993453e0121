package app.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.GlideException
import R5.e_2
import S5.d_2
import com.elmerio.R
import z5.a_2

/**
 * Type 0 casts the loaded resource to PictureDrawable. It must only be paired with requests that
 * decode to PictureDrawable, or the cast throws ClassCastException.
 */
class ImageViewRequestListener<T : Drawable> : e_2<T> {
    val imageView: ImageView

    // 0: SVG requests delivering a PictureDrawable; any other value: plain Drawable requests
    val requestListenerType: Int

    constructor(imageView: ImageView, requestListenerType: Int) {
        this.imageView = imageView
        this.requestListenerType = requestListenerType
    }

    override fun a(
        resource: T,
        model: Any,
        dataSource: a_2
    ): Boolean {
        when (requestListenerType){
            0->{
                imageView.setImageDrawable(resource as PictureDrawable)
                return true
            }
            else->{
                imageView.setImageDrawable(resource)
                return true
            }
        }
    }

    /**
     * Both branches show the same placeholder, so the listener type only changes behaviour on
     * success.
     */
    override fun b(e: GlideException?, target: d_2<T>): Boolean {
        when (requestListenerType){
            0->{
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
