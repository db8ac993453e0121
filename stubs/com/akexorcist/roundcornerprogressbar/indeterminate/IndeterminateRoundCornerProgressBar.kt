// Stand-in for the RoundCornerProgressBar view library's IndeterminateRoundCornerProgressBar (not
// served on Maven Central); see ../BaseRoundCornerProgressBar.kt.
package com.akexorcist.roundcornerprogressbar.indeterminate

import android.content.Context
import android.util.AttributeSet
import com.akexorcist.roundcornerprogressbar.BaseRoundCornerProgressBar

class IndeterminateRoundCornerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRoundCornerProgressBar(context, attrs, defStyleAttr)
