// Stand-in for the MoEngage SDK (not served on Maven Central at the versions tried): the in-app rating bar base, a platform RatingBar that reports changes
// through its own listener.
package com.moengage.inapp.internal.widgets.ratingbar

import android.content.Context
import android.widget.RatingBar

open class BaseRatingBar(context: Context) : RatingBar(context) {
    interface OnRatingBarChangeListener {
        fun onRatingChanged(ratingBar: BaseRatingBar?, rating: Float)
    }

    private var changeListener: OnRatingBarChangeListener? = null

    init {
        super.setOnRatingBarChangeListener { _, rating, _ -> changeListener?.onRatingChanged(this, rating) }
    }

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        changeListener = listener
    }
}
