@file:JvmName("ViewHelpers")

package helpers

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Converts density-independent pixels to whole pixels with the screen's density (1dp is 2px at
 * density 2.0); the fraction is dropped.
 */
fun dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

/** The colour resource resolved against the view's context and theme. */
@ColorInt
fun getColorCompat(view: View, @ColorRes id: Int): Int = ContextCompat.getColor(view.context, id)

/** The same lookup, called on the view. */
@JvmName("getColorCompatOf")
@ColorInt
fun View.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
