@file:JvmName("ViewColor")

package utils

import android.view.View
import androidx.core.content.ContextCompat

/** The colour resource colorRes in this view's theme. */
fun View.color(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
