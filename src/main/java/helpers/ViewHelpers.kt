@file:JvmName("ViewHelpers")

package helpers

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour resource resolved against the view's context and theme. */
@ColorInt
fun getColorCompat(view: View, @ColorRes id: Int): Int = ContextCompat.getColor(view.context, id)

/** The same lookup, called on the view. */
@JvmName("getColorCompatOf")
@ColorInt
fun View.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
