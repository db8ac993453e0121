package app.binding

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Binding adapter of the rating layouts: a background of fillColor with a border of strokeColor,
 * strokeWidth wide, and rounded corners. Sizes are in dp. When any of the four corner radii is
 * non-zero they replace the single radius (top left, top right, bottom right, bottom left).
 */
fun View.setBorder(
    strokeColor: Int,
    strokeWidth: Float,
    fillColor: Int,
    radius: Float,
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float,
) {
    val metrics = resources.displayMetrics
    fun px(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    background = GradientDrawable().apply {
        setColor(fillColor)
        setStroke(px(strokeWidth).toInt(), strokeColor)
        if (topLeft != 0f || topRight != 0f || bottomRight != 0f || bottomLeft != 0f) {
            cornerRadii = floatArrayOf(
                px(topLeft), px(topLeft), px(topRight), px(topRight),
                px(bottomRight), px(bottomRight), px(bottomLeft), px(bottomLeft),
            )
        } else {
            cornerRadius = px(radius)
        }
    }
}

/**
 * Binding adapter of the rating layouts: a non-zero placeholderRes is shown as is (the store's own
 * icon); otherwise the image at url is loaded, with placeholder shown while it loads and when the
 * url is missing or fails.
 */
fun ImageView.applyIcon(url: String?, placeholder: Drawable, placeholderRes: Int) {
    if (placeholderRes != 0) {
        setImageResource(placeholderRes)
        return
    }
    Glide.with(context.applicationContext)
        .load(url)
        .placeholder(placeholder)
        .error(placeholder)
        .fallback(placeholder)
        .into(this)
}
