// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the star rating bar of in-app messages.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.content.res.ColorStateList

class MoERatingBar(context: Context) : BaseRatingBar(context) {
    /** Tints the stars with [color]. */
    fun setColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }
}
