/*
 * Extension helpers load images into ImageViews through Glide and set corner radii on
 * ShapeableImageViews. A static object forwards to these helpers for callers that do not import
 * the extensions. Addresses with a case-insensitive .svg suffix are decoded as PictureDrawable;
 * other sources take the plain Drawable path with full disk caching. Every load uses the
 * application context, so requests follow the application's lifecycle rather than the view's
 * screen.
 */
package app.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.elmerio.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import java.util.Locale

fun ImageView.loadImage(
    imageUrl: String? = null,
    drawable: Int? = null,
    imageDrawable: Drawable? = null
) {
    // This is null when imageUrl is null, so a missing URL goes to the plain branch; e.g.
    // "Logo.SVG" is lowercased and matches.
    val endsWithSvg = imageUrl?.lowercase()?.endsWith(".svg")
    if (endsWithSvg == true) {
        Glide.with(context.applicationContext)
            .`as`(PictureDrawable::class.java)
            .load(imageUrl)
            .dontTransform()
            .dontAnimate()
            .into(this)
    } else {
        // The first non-null source wins: the URL, then the resource id, then the Drawable, then
        // the placeholder resource. With all three null, the placeholder is shown.
        Glide.with(context.applicationContext)
            .load(imageUrl ?: drawable ?: imageDrawable ?: R.drawable.ic_defualt_image_place_holder)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}


/**
 * The drawable parameter is never read; ProductImageRequestListener sets the scale type, draws the
 * result itself and supplies the failure image.
 */
fun ImageView.loadImageWithScaleType(imageUrl: String?, drawable: Int){
    Glide.with(context.applicationContext)
        .load(imageUrl)
        .listener(ProductImageRequestListener(this))
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)

}

/**
 * Listener type 0 pairs with the PictureDrawable request and type 1 with the plain one. Both show
 * the placeholder on failure. The SVG branch keeps Glide's default disk caching.
 */
fun ImageView.loadSvgOrImage(source: String){
        if (source.lowercase().endsWith(".svg")) {
            Glide.with(context.applicationContext)
                .`as`(PictureDrawable::class.java)
                .load(source)
                .listener(
                    ImageViewRequestListener(this,0)
                )
                .dontTransform()
                .dontAnimate()
                .into(this)

        } else {
            Glide.with(context.applicationContext)
                .load(source)
                .dontAnimate()
                .listener(
                    ImageViewRequestListener(this,1)
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
}

/**
 * Every corner is set to rounded with its radius, and 0 leaves a corner square; toBuilder keeps
 * the rest of the current shape appearance.
 */
fun ShapeableImageView.applyCornerRadiiDefaults(
    topStart: Float = 0f,
    topEnd: Float = 0f,
    bottomStart: Float = 0f,
    bottomEnd: Float = 0f
) {
    // Under a right-to-left default locale, start values go to the right-hand corners and end values to
    // the left. For example, topStart sets the top-right corner. A left-to-right locale puts start on
    // the left.
    val shapeAppearanceModel = if (isRtlLanguage) {
        this.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, topEnd)
            .setTopRightCorner(CornerFamily.ROUNDED, topStart)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomEnd)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomStart)
            .build()
    } else {
        this.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, topStart)
            .setTopRightCorner(CornerFamily.ROUNDED, topEnd)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomStart)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomEnd)
            .build()
    }

    // Building the model alone changes nothing; it must be assigned back to the view to take
    // effect.
    this.shapeAppearanceModel = shapeAppearanceModel
}

/**
 * The image helpers above, reached as members (`ImageLoaders.loadImage(view, url)`) by the callers
 * that do not import them one by one.
 */
object ImageLoaders {

    /**
     * Only the URL is passed, so a null URL shows the placeholder.
     */
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String?) = view.loadImage(imageUrl)

    /**
     * This is a second name for loadImage with the same behaviour.
     */
    @JvmStatic
    fun load(view: ImageView, imageUrl: String?) = view.loadImage(imageUrl)

    /**
     * The source must be non-null, because the suffix check calls lowercase on it directly.
     */
    @JvmStatic
    fun loadSvgOrImage(view: ImageView, source: String) = view.loadSvgOrImage(source)

    /** The drawable argument of loadImageWithScaleType is not read, so none is passed. */
    @JvmStatic
    fun loadImageWithScaleType(view: ImageView, imageUrl: String?) = view.loadImageWithScaleType(imageUrl, 0)

    /**
     * Radii are taken in top-left, top-right, bottom-right, bottom-left order.
     */
    @JvmStatic
    fun applyCornerRadii(view: ShapeableImageView, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
        view.applyCornerRadii(topLeft, topRight, bottomRight, bottomLeft)

    /**
     * This is the same forwarding as applyCornerRadii under another name.
     */
    @JvmStatic
    fun setCornerRadii(view: ShapeableImageView, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
        view.applyCornerRadii(topLeft, topRight, bottomRight, bottomLeft)

    @JvmStatic
    fun setImageViewRadii(
        view: ShapeableImageView,
        topStart: Float = 0f,
        topEnd: Float = 0f,
        bottomStart: Float = 0f,
        bottomEnd: Float = 0f
    ) = view.applyCornerRadiiDefaults(topStart, topEnd, bottomStart, bottomEnd)
}
