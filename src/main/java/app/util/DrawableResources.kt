@file:JvmName("DrawableResources")

package app.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

/** The drawable resource [resId] in this view's theme, e.g. as an image's placeholder. */
fun View.getDrawableResId(resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
