// Stand-in for the RoundCornerProgressBar view library's IconRoundCornerProgressBar (not served on
// Maven Central); see BaseRoundCornerProgressBar.kt. `f` is the icon's click handler under the
// shrunk name the app's merged lambda calls: it hands the click to the icon click listener.
package com.akexorcist.roundcornerprogressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

class IconRoundCornerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRoundCornerProgressBar(context, attrs, defStyleAttr) {

    fun interface OnIconClickListener {
        fun onIconClick()
    }

    var iconClickListener: OnIconClickListener? = null

    fun setOnIconClickListener(listener: OnIconClickListener?) {
        iconClickListener = listener
    }

    companion object {
        @JvmStatic
        fun f(bar: IconRoundCornerProgressBar, view: View) {
            bar.iconClickListener?.onIconClick()
        }
    }
}
