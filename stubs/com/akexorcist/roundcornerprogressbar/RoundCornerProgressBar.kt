// Stand-in for the RoundCornerProgressBar view library's RoundCornerProgressBar (not served on
// Maven Central); see BaseRoundCornerProgressBar.kt.
package com.akexorcist.roundcornerprogressbar

import android.content.Context
import android.util.AttributeSet

class RoundCornerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRoundCornerProgressBar(context, attrs, defStyleAttr)
