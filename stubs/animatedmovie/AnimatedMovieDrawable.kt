// Stand-in for the image loader's GIF drawable (Coil's MovieDrawable); built and set up by
// app/pageinfo/DecodeDispatchLambda.kt (case 16). Members called there only; it draws the movie's
// current frame, scaled to its bounds.
package animatedmovie

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import colortransform.ColorTransformUnchanged
import imageutils.AnimationCallbacks
import size.PrecisionMode

class AnimatedMovieDrawable(
    val movie: Movie,
    val config: Bitmap.Config?,
    val scale: PrecisionMode
) : Drawable() {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /** How many times the animation repeats; -1 repeats forever. */
    var repeatCount = -1

    val callbacks = ArrayList<AnimationCallbacks>()

    /** The animated transformation's picture, drawn over each frame, or null. */
    var picture: Picture? = null

    var colorTransform = ColorTransformUnchanged.UNCHANGED

    /** Whether an animated transformation was applied. */
    var transformed = false

    override fun draw(canvas: Canvas) {
        val width = movie.width()
        val height = movie.height()
        if (width <= 0 || height <= 0) return
        val save = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(bounds.width() / width.toFloat(), bounds.height() / height.toFloat())
        movie.draw(canvas, 0f, 0f, paint)
        picture?.let { canvas.drawPicture(it) }
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = movie.width()

    override fun getIntrinsicHeight(): Int = movie.height()
}
