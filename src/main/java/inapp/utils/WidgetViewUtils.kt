package inapp.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import app.session.Orientation
import inapp.style.RatingAttributes

/** A colour written as #RRGGBB or #AARRGGBB, as a colour int. */
fun getColor(color: String): Int = Color.parseColor(color)

/** Rounds the corners of [drawable] by [radius] dp. */
fun applyBorderRadius(radius: Float, drawable: GradientDrawable, density: Float) {
    drawable.cornerRadius = radius * density
}

fun setViewBackground(view: View, drawable: Drawable) {
    view.background = drawable
}

/** Places the widget in its parent by the attributes' gravity. */
fun LinearLayout.LayoutParams.applyLayoutParams(parentOrientation: Orientation, attributes: RatingAttributes) {
    gravity = attributes.gravity
}
